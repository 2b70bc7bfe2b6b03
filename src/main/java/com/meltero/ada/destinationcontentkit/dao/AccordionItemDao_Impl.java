/*
 * Stores, rewrites and removes AccordionItem rows in the accordion_item table. Each item is
 * flattened into 17 columns: the id, the optional image id, five language columns each for title
 * and item heading, and five language columns holding the rich-text document as JSON from the
 * shared converter. The constructor builds four adapters that share that column layout:
 * insert-or-ignore, delete by id, update-or-abort, and an insert/update pair for upserts. Each
 * public write method runs its adapter inside its own transaction on __db and marks it successful
 * only after the adapter returns, so an exception part-way through a batch leaves none of that
 * call's changes committed.
 */
package com.meltero.ada.destinationcontentkit.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument;
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionItem;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccordionItemDao_Impl extends AccordionItemDao {
  // Database that every adapter and ad-hoc statement is compiled against; it also owns the
  // transaction state that the public methods open and close around each write.
  private final RoomDatabase __db;

  // Used only by insert(...). Its INSERT OR IGNORE statement skips any row whose key already
  // exists instead of raising an error, so existing rows are never overwritten through this path.
  private final EntityInsertionAdapter<AccordionItem> __insertionAdapterOfAccordionItem;

  // Used by delete(AccordionItem). It matches on the id alone, so the entity's other fields play
  // no part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<AccordionItem> __deletionAdapterOfAccordionItem;

  // Shared by both update overloads. Its UPDATE OR ABORT statement makes a constraint conflict
  // throw, which ends that call's transaction without committing.
  private final EntityDeletionOrUpdateAdapter<AccordionItem> __updateAdapterOfAccordionItem;

  // Used only by insertOrUpdate. It pairs a plain INSERT with a plain UPDATE, so each entity
  // either becomes a new row or rewrites the row with the same id.
  private final EntityUpsertionAdapter<AccordionItem> __upsertionAdapterOfAccordionItem;

  // One converter instance serves all four bind methods. Because field initializers run before the
  // constructor body, it already exists when the anonymous adapters that read it are created.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Only builds the adapters here; no SQL runs until a public method hands entities to one of
  // them.
  public AccordionItemDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccordionItem = new EntityInsertionAdapter<AccordionItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the bind positions used below: 1 id, 2 itemImageId, 3–7 title in
        // de/en/fr/it/ru order, 8–12 itemHeading in the same order, 13–17 itemText in the same
        // order. A row skipped by OR IGNORE inserts nothing, and the returned id for it is -1.
        return "INSERT OR IGNORE INTO `accordion_item` (`id`,`itemImageId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`itemHeading_deValue`,`itemHeading_enValue`,`itemHeading_frValue`,`itemHeading_itValue`,`itemHeading_ruValue`,`itemText_deValue`,`itemText_enValue`,`itemText_frValue`,`itemText_itValue`,`itemText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, AccordionItem entity) {
        // The id is bound with no null check, so every entity passed to this adapter needs a
        // non-null id.
        statement.bindString(1, entity.getId());
        // A missing image id is stored as SQL NULL rather than being skipped. Every placeholder
        // gets a value on every call, so no value is left over from the previous entity bound to
        // the same statement in a batch.
        if (entity.getItemImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemImageId());
        }
        // Each language is checked on its own. A title with only an English value, for example,
        // gives NULL at 3, 5, 6 and 7 and the string at 4.
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          // With no title object at all, all five title columns are stored as NULL.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // Same per-language handling as the title, shifted to positions 8–12.
        final LocalizedString _tmpItemHeading = entity.getItemHeading();
        if (_tmpItemHeading != null) {
          if (_tmpItemHeading.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpItemHeading.getDeValue());
          }
          if (_tmpItemHeading.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpItemHeading.getEnValue());
          }
          if (_tmpItemHeading.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpItemHeading.getFrValue());
          }
          if (_tmpItemHeading.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpItemHeading.getItValue());
          }
          if (_tmpItemHeading.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpItemHeading.getRuValue());
          }
        } else {
          // With no heading object, positions 8–12 are all NULL.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The values bound to the itemText_* columns come from getItemRichTextDocument. Each
        // language's document is turned into a JSON string before binding, and any language for
        // which toJson returns null is stored as NULL.
        final LocalizedRichTextDocument _tmpItemRichTextDocument = entity.getItemRichTextDocument();
        if (_tmpItemRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
        } else {
          // With no rich-text object, positions 13–17 are all NULL and toJson is never called.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    };
    this.__deletionAdapterOfAccordionItem = new EntityDeletionOrUpdateAdapter<AccordionItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only one placeholder, bound from the id. If no row has that id, nothing is deleted and
        // no error is raised.
        return "DELETE FROM `accordion_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, AccordionItem entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfAccordionItem = new EntityDeletionOrUpdateAdapter<AccordionItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET rewrites all 17 columns, including id. The WHERE clause uses an 18th placeholder, so
        // the statement needs one more binding than the insert.
        return "UPDATE OR ABORT `accordion_item` SET `id` = ?,`itemImageId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`itemHeading_deValue` = ?,`itemHeading_enValue` = ?,`itemHeading_frValue` = ?,`itemHeading_itValue` = ?,`itemHeading_ruValue` = ?,`itemText_deValue` = ?,`itemText_enValue` = ?,`itemText_frValue` = ?,`itemText_itValue` = ?,`itemText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, AccordionItem entity) {
        // Positions 1–17 are bound exactly as in the insert adapter. Keep the two in step if a
        // column is added or moved.
        statement.bindString(1, entity.getId());
        if (entity.getItemImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemImageId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedString _tmpItemHeading = entity.getItemHeading();
        if (_tmpItemHeading != null) {
          if (_tmpItemHeading.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpItemHeading.getDeValue());
          }
          if (_tmpItemHeading.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpItemHeading.getEnValue());
          }
          if (_tmpItemHeading.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpItemHeading.getFrValue());
          }
          if (_tmpItemHeading.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpItemHeading.getItValue());
          }
          if (_tmpItemHeading.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpItemHeading.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedRichTextDocument _tmpItemRichTextDocument = entity.getItemRichTextDocument();
        if (_tmpItemRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The WHERE key is bound from the same getId() value as position 1, so the row is found
        // and rewritten under its own id. An entity whose id matches no row changes nothing and
        // counts as 0.
        statement.bindString(18, entity.getId());
      }
    };
    // The first adapter is the insert half of the upsert and the second is the update half. Room's
    // upsertion adapter tries the insert first and falls back to the update for an entity whose
    // insert fails on a unique-key conflict.
    this.__upsertionAdapterOfAccordionItem = new EntityUpsertionAdapter<AccordionItem>(new EntityInsertionAdapter<AccordionItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT with no OR IGNORE, so a duplicate id raises the constraint error that
        // sends that entity down the update path instead of being silently skipped.
        return "INSERT INTO `accordion_item` (`id`,`itemImageId`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`itemHeading_deValue`,`itemHeading_enValue`,`itemHeading_frValue`,`itemHeading_itValue`,`itemHeading_ruValue`,`itemText_deValue`,`itemText_enValue`,`itemText_frValue`,`itemText_itValue`,`itemText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, AccordionItem entity) {
        // Same 17-column binding as the other insert adapter.
        statement.bindString(1, entity.getId());
        if (entity.getItemImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemImageId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedString _tmpItemHeading = entity.getItemHeading();
        if (_tmpItemHeading != null) {
          if (_tmpItemHeading.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpItemHeading.getDeValue());
          }
          if (_tmpItemHeading.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpItemHeading.getEnValue());
          }
          if (_tmpItemHeading.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpItemHeading.getFrValue());
          }
          if (_tmpItemHeading.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpItemHeading.getItValue());
          }
          if (_tmpItemHeading.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpItemHeading.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedRichTextDocument _tmpItemRichTextDocument = entity.getItemRichTextDocument();
        if (_tmpItemRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<AccordionItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE with no conflict clause. It is reached only when the insert above has hit
        // an existing id.
        return "UPDATE `accordion_item` SET `id` = ?,`itemImageId` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`itemHeading_deValue` = ?,`itemHeading_enValue` = ?,`itemHeading_frValue` = ?,`itemHeading_itValue` = ?,`itemHeading_ruValue` = ?,`itemText_deValue` = ?,`itemText_enValue` = ?,`itemText_frValue` = ?,`itemText_itValue` = ?,`itemText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, AccordionItem entity) {
        // Positions 1–17 mirror the insert half, and position 18 at the end repeats the id for the
        // WHERE clause.
        statement.bindString(1, entity.getId());
        if (entity.getItemImageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemImageId());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getRuValue());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final LocalizedString _tmpItemHeading = entity.getItemHeading();
        if (_tmpItemHeading != null) {
          if (_tmpItemHeading.getDeValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpItemHeading.getDeValue());
          }
          if (_tmpItemHeading.getEnValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpItemHeading.getEnValue());
          }
          if (_tmpItemHeading.getFrValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpItemHeading.getFrValue());
          }
          if (_tmpItemHeading.getItValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpItemHeading.getItValue());
          }
          if (_tmpItemHeading.getRuValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpItemHeading.getRuValue());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final LocalizedRichTextDocument _tmpItemRichTextDocument = entity.getItemRichTextDocument();
        if (_tmpItemRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpItemRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        statement.bindString(18, entity.getId());
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the only converter used here is created directly in a field rather than being
    // supplied by the database.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insert(final AccordionItem... accordionItems) {
    // Guards against calling this blocking write from inside one of Room's suspending
    // transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input entity, in input order. A duplicate id yields -1 because OR
      // IGNORE skips it. An empty argument list gives an empty list and commits a transaction with
      // no changes.
      final List<Long> _result = __insertionAdapterOfAccordionItem.insertAndReturnIdsList(accordionItems);
      // Reached only if every insert returned normally. Without it, endTransaction in the finally
      // block discards this call's inserts.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AccordionItem accordionItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is dropped, so callers cannot tell whether a row was
      // actually removed.
      __deletionAdapterOfAccordionItem.handle(accordionItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AccordionItem... accordionItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total rows changed across the batch. For example, three items where only two
      // ids exist give 2. A constraint conflict throws before the commit, so none of the batch's
      // updates are kept.
      final int _total = __updateAdapterOfAccordionItem.handleMultiple(accordionItems);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends AccordionItem> accordionItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same behaviour as the varargs overload, driven through the same update adapter from a
      // List.
      final int _total = __updateAdapterOfAccordionItem.handleMultiple(accordionItems);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final AccordionItem... accordionItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is upserted inside one transaction. A failure that is not a unique-key
      // conflict propagates out of upsert, so none of the batch is committed.
      __upsertionAdapterOfAccordionItem.upsert(accordionItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Set<String> deletedSet) {
    // The statement is built and bound before the transaction opens and executed inside it.
    __db.assertNotSuspendingTransaction();
    // One bind placeholder per id in the set
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL text depends on the set's size. For {"a","b","c"} it becomes DELETE FROM
    // accordion_item WHERE id IN (?,?,?), with the three ids bound in the set's iteration order,
    // which does not affect which rows match.
    _stringBuilder.append("DELETE FROM accordion_item WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, deletedSet.size());
    final String _sql = _stringBuilder.append(")").toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind positions start at 1, so the first id goes to position 1 and each later id to
    // the next position.
    int _argIndex = 1;
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Removes every row whose id is in the set. Ids with no matching row are ignored, and the
      // returned count of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
