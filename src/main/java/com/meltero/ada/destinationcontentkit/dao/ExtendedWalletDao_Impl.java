/*
 * Saves, updates, deletes and looks up ExtendedWallet rows in the SQLite table extended_wallet
 * through Room. Each entity is flattened into nineteen columns: the id, an optional FAQ group id,
 * two nullable flags stored as integers, and three five-language groups (de, en, fr, it, ru). The
 * long-description group is stored as JSON text through one shared converter. Write methods wrap
 * their adapter or statement in a database transaction, using adapters built once in the
 * constructor. The single lookup runs as a suspending query and rebuilds the entity from a cursor,
 * so the binding order and the read mapping must stay in step with the column lists in the SQL
 * strings.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExtendedWallet;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO by pairing each write with a prepared-statement adapter and the read
 * with cursor mapping. Every instance method works against the one database passed to the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExtendedWalletDao_Impl extends ExtendedWalletDao {
  // Database that every method opens transactions on and compiles or queries statements against;
  // the adapters below are bound to this same instance.
  private final RoomDatabase __db;

  // Backs insert(). Its INSERT OR IGNORE skips a row that breaks a uniqueness or other constraint
  // instead of throwing, and each skipped row yields -1 in the returned id list.
  private final EntityInsertionAdapter<ExtendedWallet> __insertionAdapterOfExtendedWallet;

  // Backs delete(ExtendedWallet); it reads only the entity's id, so the other fields of the passed
  // entity play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<ExtendedWallet> __deletionAdapterOfExtendedWallet;

  // Backs both update overloads. With UPDATE OR ABORT a constraint violation throws, which skips
  // setTransactionSuccessful and so rolls back every row of that call.
  private final EntityDeletionOrUpdateAdapter<ExtendedWallet> __updateAdapterOfExtendedWallet;

  // Backs insertOrUpdate(). It holds a plain-INSERT adapter and a plain-UPDATE adapter, and runs
  // the update for an entity only when that entity's insert fails on a unique-key conflict.
  private final EntityUpsertionAdapter<ExtendedWallet> __upsertionAdapterOfExtendedWallet;

  // One converter instance, reused by every bind method and by the read path, turns each
  // language's RichTextDocument into a JSON string and back.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Builds the four adapters once. Each couples a fixed SQL string with a bind method that fills
  // its ? placeholders by position, so a change to the table's columns has to be made in both the
  // string and the bind order of every adapter.
  public ExtendedWalletDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExtendedWallet = new EntityInsertionAdapter<ExtendedWallet>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Nineteen columns with one placeholder each. The bind method fills them by position: 1
        // id, 2 faqGroupId, 3 and 4 the two flags, 5–9 title, 10–14 short description, 15–19 long
        // description, with each group in de, en, fr, it, ru order.
        return "INSERT OR IGNORE INTO `extended_wallet` (`id`,`faqGroupId`,`showBusinessHours`,`showActionOptions`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExtendedWallet entity) {
        // The id is bound with no null check, so the entity must carry an id before it is written;
        // every other column accepts NULL.
        statement.bindString(1, entity.getId());
        if (entity.getFaqGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFaqGroupId());
        }
        // The nullable Boolean becomes a nullable integer so that SQLite keeps three states: true
        // is stored as 1, false as 0, and an absent value as NULL rather than being folded into
        // false.
        final Integer _tmp;
        if (entity.getShowBusinessHours() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getShowBusinessHours() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getShowActionOptions() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowActionOptions() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // An absent title fills all five of its columns with NULL. A present title binds each
        // language on its own; for example, a title with only an English value stores that text at
        // position 6 and NULL at positions 5, 7, 8 and 9.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // The short description follows the same per-language rule as the title, at positions 10
        // to 14.
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // The long description is stored as text per language. Each RichTextDocument goes through
        // toJson first, and a null JSON result is stored as NULL, so the column holds whatever
        // text the converter produces.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          // Conversion runs during binding, so an exception from the converter escapes the bind
          // and, through the calling method's finally block, ends the transaction without
          // committing it.
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_2 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_3 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_5 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_6 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_6);
          }
        } else {
          // With no long description, the five JSON columns get NULL and the converter is not
          // called at all.
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    };
    this.__deletionAdapterOfExtendedWallet = new EntityDeletionOrUpdateAdapter<ExtendedWallet>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches by id alone. Deleting an entity whose id has no row affects zero rows and raises
        // no error.
        return "DELETE FROM `extended_wallet` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExtendedWallet entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfExtendedWallet = new EntityDeletionOrUpdateAdapter<ExtendedWallet>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty placeholders: 1 to 19 in the same order as the insert, then 20 for the WHERE id.
        // Column 1 is rewritten with the same id that position 20 matches, so the stored id does
        // not change through this statement.
        return "UPDATE OR ABORT `extended_wallet` SET `id` = ?,`faqGroupId` = ?,`showBusinessHours` = ?,`showActionOptions` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExtendedWallet entity) {
        statement.bindString(1, entity.getId());
        if (entity.getFaqGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFaqGroupId());
        }
        final Integer _tmp;
        if (entity.getShowBusinessHours() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getShowBusinessHours() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getShowActionOptions() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowActionOptions() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // Title columns are rewritten on every update. A null title in the entity clears all five
        // stored languages rather than leaving the previous values in place.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // Every long-description column is overwritten as well, so an update replaces the whole
        // row's content, not just the fields that changed.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_2 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_3 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_5 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_6 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_6);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // Position 20 feeds the WHERE clause. An entity whose id matches no row changes nothing
        // and adds 0 to the count that update() returns.
        statement.bindString(20, entity.getId());
      }
    };
    // Wraps two adapters: the first tries to add the row, and the second overwrites the row by id
    // when the first hits a unique-key conflict.
    this.__upsertionAdapterOfExtendedWallet = new EntityUpsertionAdapter<ExtendedWallet>(new EntityInsertionAdapter<ExtendedWallet>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT, unlike insert()'s OR IGNORE, so a duplicate id throws a constraint
        // exception instead of being skipped; that exception is what sends the entity on to the
        // update half.
        return "INSERT INTO `extended_wallet` (`id`,`faqGroupId`,`showBusinessHours`,`showActionOptions`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`shortDescription_deValue`,`shortDescription_enValue`,`shortDescription_frValue`,`shortDescription_itValue`,`shortDescription_ruValue`,`longDescription_deValue`,`longDescription_enValue`,`longDescription_frValue`,`longDescription_itValue`,`longDescription_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExtendedWallet entity) {
        // Same nineteen-position layout as the insert() adapter; both must stay identical for an
        // upserted row to read back like an inserted one.
        statement.bindString(1, entity.getId());
        if (entity.getFaqGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFaqGroupId());
        }
        final Integer _tmp;
        if (entity.getShowBusinessHours() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getShowBusinessHours() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getShowActionOptions() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowActionOptions() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // When the insert half fails and the update half then rebinds the same entity, these
        // toJson calls run a second time, so the converter can be invoked twice per entity on the
        // update path.
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_2 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_3 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_5 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_6 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_6);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ExtendedWallet>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE with the default ABORT conflict handling. It is reached only after this
        // entity's insert has failed on a unique-key conflict.
        return "UPDATE `extended_wallet` SET `id` = ?,`faqGroupId` = ?,`showBusinessHours` = ?,`showActionOptions` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`shortDescription_deValue` = ?,`shortDescription_enValue` = ?,`shortDescription_frValue` = ?,`shortDescription_itValue` = ?,`shortDescription_ruValue` = ?,`longDescription_deValue` = ?,`longDescription_enValue` = ?,`longDescription_frValue` = ?,`longDescription_itValue` = ?,`longDescription_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExtendedWallet entity) {
        statement.bindString(1, entity.getId());
        if (entity.getFaqGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFaqGroupId());
        }
        final Integer _tmp;
        if (entity.getShowBusinessHours() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getShowBusinessHours() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getShowActionOptions() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowActionOptions() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
        final LocalizedString _tmpShortDescription = entity.getShortDescription();
        if (_tmpShortDescription != null) {
          if (_tmpShortDescription.getDeValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpShortDescription.getDeValue());
          }
          if (_tmpShortDescription.getEnValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpShortDescription.getEnValue());
          }
          if (_tmpShortDescription.getFrValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpShortDescription.getFrValue());
          }
          if (_tmpShortDescription.getItValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpShortDescription.getItValue());
          }
          if (_tmpShortDescription.getRuValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpShortDescription.getRuValue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument = entity.getLongDescriptionRichTextDocument();
        if (_tmpLongDescriptionRichTextDocument != null) {
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getDeValue());
          if (_tmp_2 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getEnValue());
          if (_tmp_3 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getFrValue());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
          final String _tmp_5 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getItValue());
          if (_tmp_5 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_5);
          }
          final String _tmp_6 = __jsonToRichTextDocumentConverter.toJson(_tmpLongDescriptionRichTextDocument.getRuValue());
          if (_tmp_6 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_6);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // The twentieth position again selects the row by the entity's id for the fallback update.
        statement.bindString(20, entity.getId());
      }
    });
  }

  // Inserts the whole batch in one transaction. Ids come back in argument order, one per entity,
  // with -1 for any entity that OR IGNORE skipped. For example, inserting A with a new id and B
  // with an existing id returns [rowid of A, -1]. If a bind or step throws, the entities already
  // written are rolled back.
  @Override
  public List<Long> insert(final ExtendedWallet... entities) {
    // Throws when this blocking call comes from a coroutine context inherited from a suspending
    // Room transaction, so blocking and suspending transactions are not mixed on one call path.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfExtendedWallet.insertAndReturnIdsList(entities);
      // Marking success before returning is what lets endTransaction commit; when an exception
      // skips this line, the batch is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's id inside a transaction. The adapter computes how many rows
  // were removed, but that count is not returned, so a missing row goes unreported.
  @Override
  public void delete(final ExtendedWallet entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExtendedWallet.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity by id in one transaction and returns the sum of rows changed. Ids with no
  // row add 0, so updating A (existing) and B (missing) returns 1. A constraint violation on any
  // entity rolls back all of them.
  @Override
  public int update(final ExtendedWallet... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the shared update statement once per entity in turn and
      // adds up the affected counts.
      final int _total = __updateAdapterOfExtendedWallet.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the update above, with the same transaction and counting; an empty list binds no
  // entity and returns 0.
  @Override
  public int update(final List<? extends ExtendedWallet> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfExtendedWallet.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts the entities in one transaction and returns nothing. A failure that is not a
  // unique-key conflict, including one from an update half, propagates and rolls back every entity
  // in the call.
  @Override
  public void insertOrUpdate(final ExtendedWallet... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works entity by entity: an entity's update half is tried only after its own insert fails.
      __upsertionAdapterOfExtendedWallet.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup by id. The query object is filled on the caller's thread, then
  // CoroutinesRoom.execute runs the Callable away from the caller and resumes $completion with the
  // entity, or with null when no row has that id. The false argument means no transaction is
  // opened around this read.
  @Override
  public Object singleExtendedWallet(final String id,
      final Continuation<? super ExtendedWallet> $completion) {
    final String _sql = "SELECT * FROM extended_wallet WHERE id = ?";
    // Takes a pooled query with one argument slot. It must be released exactly once, which the
    // finally block in call() does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal is handed to CoroutinesRoom.execute, which ties it to the coroutine's
    // cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExtendedWallet>() {
      @Override
      @Nullable
      public ExtendedWallet call() throws Exception {
        // The false argument reads from the live cursor rather than a copied one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. A missing column makes
          // getColumnIndexOrThrow throw, so renaming a table column without updating these names
          // fails at read time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFaqGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqGroupId");
          final int _cursorIndexOfShowBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "showBusinessHours");
          final int _cursorIndexOfShowActionOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "showActionOptions");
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
          final ExtendedWallet _result;
          // Only the first row is read; because the query matches on id, an unknown id gives an
          // empty cursor and a null result.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The embedded title is rebuilt only if at least one of its five columns is non-NULL.
            // For example, a title stored with every language null was written as five NULLs, so
            // it reads back as a null title, not as a LocalizedString full of nulls.
            if (!(_cursor.isNull(_cursorIndexOfTitleDeValue) && _cursor.isNull(_cursorIndexOfTitleEnValue) && _cursor.isNull(_cursorIndexOfTitleFrValue) && _cursor.isNull(_cursorIndexOfTitleItValue) && _cursor.isNull(_cursorIndexOfTitleRuValue))) {
              final String _tmpTitleDeValue;
              if (_cursor.isNull(_cursorIndexOfTitleDeValue)) {
                _tmpTitleDeValue = null;
              } else {
                _tmpTitleDeValue = _cursor.getString(_cursorIndexOfTitleDeValue);
              }
              final String _tmpTitleEnValue;
              if (_cursor.isNull(_cursorIndexOfTitleEnValue)) {
                _tmpTitleEnValue = null;
              } else {
                _tmpTitleEnValue = _cursor.getString(_cursorIndexOfTitleEnValue);
              }
              final String _tmpTitleFrValue;
              if (_cursor.isNull(_cursorIndexOfTitleFrValue)) {
                _tmpTitleFrValue = null;
              } else {
                _tmpTitleFrValue = _cursor.getString(_cursorIndexOfTitleFrValue);
              }
              final String _tmpTitleItValue;
              if (_cursor.isNull(_cursorIndexOfTitleItValue)) {
                _tmpTitleItValue = null;
              } else {
                _tmpTitleItValue = _cursor.getString(_cursorIndexOfTitleItValue);
              }
              final String _tmpTitleRuValue;
              if (_cursor.isNull(_cursorIndexOfTitleRuValue)) {
                _tmpTitleRuValue = null;
              } else {
                _tmpTitleRuValue = _cursor.getString(_cursorIndexOfTitleRuValue);
              }
              // Arguments go to the constructor in de, en, fr, it, ru order, matching the column
              // order the bind methods write.
              _tmpTitle = new LocalizedString(_tmpTitleDeValue,_tmpTitleEnValue,_tmpTitleFrValue,_tmpTitleItValue,_tmpTitleRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpShortDescription;
            // The same all-NULL rule applies to the short description, checked on its own five
            // columns and independent of the title.
            if (!(_cursor.isNull(_cursorIndexOfShortDescriptionDeValue) && _cursor.isNull(_cursorIndexOfShortDescriptionEnValue) && _cursor.isNull(_cursorIndexOfShortDescriptionFrValue) && _cursor.isNull(_cursorIndexOfShortDescriptionItValue) && _cursor.isNull(_cursorIndexOfShortDescriptionRuValue))) {
              final String _tmpShortDescriptionDeValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionDeValue)) {
                _tmpShortDescriptionDeValue = null;
              } else {
                _tmpShortDescriptionDeValue = _cursor.getString(_cursorIndexOfShortDescriptionDeValue);
              }
              final String _tmpShortDescriptionEnValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionEnValue)) {
                _tmpShortDescriptionEnValue = null;
              } else {
                _tmpShortDescriptionEnValue = _cursor.getString(_cursorIndexOfShortDescriptionEnValue);
              }
              final String _tmpShortDescriptionFrValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionFrValue)) {
                _tmpShortDescriptionFrValue = null;
              } else {
                _tmpShortDescriptionFrValue = _cursor.getString(_cursorIndexOfShortDescriptionFrValue);
              }
              final String _tmpShortDescriptionItValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionItValue)) {
                _tmpShortDescriptionItValue = null;
              } else {
                _tmpShortDescriptionItValue = _cursor.getString(_cursorIndexOfShortDescriptionItValue);
              }
              final String _tmpShortDescriptionRuValue;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionRuValue)) {
                _tmpShortDescriptionRuValue = null;
              } else {
                _tmpShortDescriptionRuValue = _cursor.getString(_cursorIndexOfShortDescriptionRuValue);
              }
              _tmpShortDescription = new LocalizedString(_tmpShortDescriptionDeValue,_tmpShortDescriptionEnValue,_tmpShortDescriptionFrValue,_tmpShortDescriptionItValue,_tmpShortDescriptionRuValue);
            } else {
              _tmpShortDescription = null;
            }
            final LocalizedRichTextDocument _tmpLongDescriptionRichTextDocument;
            // The long description uses the same all-NULL rule, but each language then goes
            // through fromJson. A NULL column is passed to fromJson as null, so the converter
            // decides what an absent language becomes.
            if (!(_cursor.isNull(_cursorIndexOfLongDescriptionDeValue) && _cursor.isNull(_cursorIndexOfLongDescriptionEnValue) && _cursor.isNull(_cursorIndexOfLongDescriptionFrValue) && _cursor.isNull(_cursorIndexOfLongDescriptionItValue) && _cursor.isNull(_cursorIndexOfLongDescriptionRuValue))) {
              final RichTextDocument _tmpLongDescriptionDeValue;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionDeValue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLongDescriptionDeValue);
              }
              // Once the group counts as present, conversion runs for all five languages,
              // including those whose column is NULL.
              _tmpLongDescriptionDeValue = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpLongDescriptionEnValue;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionEnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfLongDescriptionEnValue);
              }
              _tmpLongDescriptionEnValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpLongDescriptionFrValue;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionFrValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLongDescriptionFrValue);
              }
              _tmpLongDescriptionFrValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpLongDescriptionItValue;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionItValue)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLongDescriptionItValue);
              }
              _tmpLongDescriptionItValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpLongDescriptionRuValue;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLongDescriptionRuValue)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLongDescriptionRuValue);
              }
              _tmpLongDescriptionRuValue = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpLongDescriptionRichTextDocument = new LocalizedRichTextDocument(_tmpLongDescriptionDeValue,_tmpLongDescriptionEnValue,_tmpLongDescriptionFrValue,_tmpLongDescriptionItValue,_tmpLongDescriptionRuValue);
            } else {
              _tmpLongDescriptionRichTextDocument = null;
            }
            // The entity is created with its no-argument constructor and then filled through
            // setters, after all three embedded groups have been built.
            _result = new ExtendedWallet();
            // The id is read without a NULL check, mirroring the unconditional bind on write.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfFaqGroupId)) {
              _result.setFaqGroupId(null);
            } else {
              _result.setFaqGroupId(_cursor.getString(_cursorIndexOfFaqGroupId));
            }
            // isNull is checked before getInt because getInt alone does not report NULL; without
            // the check an absent flag could come back as a number.
            final Integer _tmpShowBusinessHours;
            if (_cursor.isNull(_cursorIndexOfShowBusinessHours)) {
              _tmpShowBusinessHours = null;
            } else {
              _tmpShowBusinessHours = _cursor.getInt(_cursorIndexOfShowBusinessHours);
            }
            // Any non-zero integer reads as true and 0 as false. A stored 1 gives true, 0 gives
            // false, and NULL stays null.
            _result.setShowBusinessHours(_tmpShowBusinessHours == null ? null : _tmpShowBusinessHours != 0);
            final Integer _tmpShowActionOptions;
            if (_cursor.isNull(_cursorIndexOfShowActionOptions)) {
              _tmpShowActionOptions = null;
            } else {
              _tmpShowActionOptions = _cursor.getInt(_cursorIndexOfShowActionOptions);
            }
            _result.setShowActionOptions(_tmpShowActionOptions == null ? null : _tmpShowActionOptions != 0);
            _result.setTitle(_tmpTitle);
            _result.setShortDescription(_tmpShortDescription);
            _result.setLongDescriptionRichTextDocument(_tmpLongDescriptionRichTextDocument);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both calls run even when column lookup or mapping throws, so the cursor is closed and
          // the pooled query returns to the pool in every case.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set, using one statement sized to the set. For example,
  // three ids yield DELETE FROM extended_wallet WHERE id IN (?,?,?), bound at positions 1, 2 and 3
  // in the set's iteration order.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM extended_wallet WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // An empty set appends no placeholder and produces IN (), which SQLite accepts as matching no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A fresh statement is compiled on each call because its text depends on the set size. It is
    // compiled and bound before the transaction starts; only the execution runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Declares no converters that the database has to supply, since the rich-text converter is
  // constructed inside this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
