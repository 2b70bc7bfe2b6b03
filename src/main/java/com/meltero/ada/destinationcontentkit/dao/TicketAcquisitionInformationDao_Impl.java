/*
 * Maps TicketAcquisitionInformation objects to and from rows of the ticket_acquisition_information
 * table, flattening two embedded localized values into five columns each (de, en, fr, it, ru),
 * fifteen columns in total. The constructor builds statement adapters that share one bind layout:
 * id, title, acquisitionType, the two override ids, the five frontendTitle strings, then the five
 * informationText values stored as JSON text. Every write method runs inside a database
 * transaction, so a failure rolls back the whole batch. single reads through a coroutine with
 * cancellation support, while all reads on the calling thread. One converter instance turns rich
 * text into JSON on write and back into documents on read.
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation;
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument;
import com.meltero.ada.destinationcontentkit.typeconverters.JsonToRichTextDocumentConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every write goes through one of the adapter fields below, and every read rebuilds entities
 * column by column, so a column added to the table must be added to each query string, each bind
 * method and both readers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketAcquisitionInformationDao_Impl extends TicketAcquisitionInformationDao {
  // Database that every adapter statement, raw query and transaction in this class runs against;
  // write methods begin and end their transactions on it.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so an entity whose id already exists is skipped rather than
  // overwriting the stored row; for such a row the returned row id is -1.
  private final EntityInsertionAdapter<TicketAcquisitionInformation> __insertionAdapterOfTicketAcquisitionInformation;

  // Deletes by primary key only, so only the id of the passed entity matters; all other fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<TicketAcquisitionInformation> __deletionAdapterOfTicketAcquisitionInformation;

  // Rewrites all fifteen columns of the row whose id matches the entity, using UPDATE OR ABORT so
  // a constraint failure stops the statement and throws.
  private final EntityDeletionOrUpdateAdapter<TicketAcquisitionInformation> __updateAdapterOfTicketAcquisitionInformation;

  // Pairs a plain INSERT with a plain UPDATE: the insert is tried first, and when it fails on a
  // uniqueness conflict for the id the update is run for that entity instead.
  private final EntityUpsertionAdapter<TicketAcquisitionInformation> __upsertionAdapterOfTicketAcquisitionInformation;

  // Shared by all four binders and both readers, so the JSON written for informationText is always
  // read back with the same toJson/fromJson pair.
  private final JsonToRichTextDocumentConverter __jsonToRichTextDocumentConverter = new JsonToRichTextDocumentConverter();

  // Only builds the adapters; nothing touches the database until one of the DAO methods runs a
  // statement.
  public TicketAcquisitionInformationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketAcquisitionInformation = new EntityInsertionAdapter<TicketAcquisitionInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here fixes the bind indices below: for example frontendTitle_enValue is the
        // seventh column, so bind writes it with index 7, and informationText_deValue is the
        // eleventh, index 11.
        return "INSERT OR IGNORE INTO `ticket_acquisition_information` (`id`,`title`,`acquisitionType`,`iconOverwriteId`,`imageOverwriteId`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`informationText_deValue`,`informationText_enValue`,`informationText_frValue`,`informationText_itValue`,`informationText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketAcquisitionInformation entity) {
        // id and acquisitionType have no null branch, unlike the other columns, so callers must
        // supply non-null values for both before inserting.
        statement.bindString(1, entity.getId());
        // Nullable plain columns bind SQL NULL when the getter returns null, keeping the parameter
        // count at fifteen either way.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindString(3, entity.getAcquisitionType());
        if (entity.getIconOverwriteId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconOverwriteId());
        }
        if (entity.getImageOverwriteId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageOverwriteId());
        }
        // The embedded frontendTitle occupies parameters 6 to 10; each language value is bound
        // separately so a missing translation becomes NULL in just its own column.
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          // A null frontendTitle becomes five NULLs; the readers turn five NULLs back into a null
          // object, so this case round-trips exactly.
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // informationText occupies parameters 11 to 15 and is stored as JSON text produced by the
        // shared converter, one document per language.
        final LocalizedRichTextDocument _tmpInformationTextRichTextDocument = entity.getInformationTextRichTextDocument();
        if (_tmpInformationTextRichTextDocument != null) {
          // toJson is called even when a language value is null; whatever it returns is bound as
          // is, and a null result becomes SQL NULL.
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_4);
          }
        } else {
          // A null rich-text object writes five NULLs, which the readers map back to a null
          // LocalizedRichTextDocument.
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    };
    this.__deletionAdapterOfTicketAcquisitionInformation = new EntityDeletionOrUpdateAdapter<TicketAcquisitionInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes at most one row, because id is the key every other statement matches on.
        return "DELETE FROM `ticket_acquisition_information` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketAcquisitionInformation entity) {
        // Parameter 1 is the only placeholder, so only the id is read from the entity.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfTicketAcquisitionInformation = new EntityDeletionOrUpdateAdapter<TicketAcquisitionInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sixteen placeholders: fifteen for SET in the same order as the insert, and the sixteenth
        // for the WHERE clause.
        return "UPDATE OR ABORT `ticket_acquisition_information` SET `id` = ?,`title` = ?,`acquisitionType` = ?,`iconOverwriteId` = ?,`imageOverwriteId` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`informationText_deValue` = ?,`informationText_enValue` = ?,`informationText_frValue` = ?,`informationText_itValue` = ?,`informationText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketAcquisitionInformation entity) {
        // Parameters 1 to 15 follow exactly the same order and null rules as the insertion binder,
        // so the two stay interchangeable.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindString(3, entity.getAcquisitionType());
        if (entity.getIconOverwriteId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconOverwriteId());
        }
        if (entity.getImageOverwriteId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageOverwriteId());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedRichTextDocument _tmpInformationTextRichTextDocument = entity.getInformationTextRichTextDocument();
        if (_tmpInformationTextRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_4);
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // The sixteenth parameter selects the row; because parameter 1 binds the same id, the key
        // of the row never changes through this statement.
        statement.bindString(16, entity.getId());
      }
    };
    // The first adapter passed here is the insert half of the upsert and the second is its update
    // half; both bind from the same entity.
    this.__upsertionAdapterOfTicketAcquisitionInformation = new EntityUpsertionAdapter<TicketAcquisitionInformation>(new EntityInsertionAdapter<TicketAcquisitionInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insertion adapter this INSERT has no OR IGNORE, so an existing id raises the
        // conflict that makes the upsertion adapter switch to the update below.
        return "INSERT INTO `ticket_acquisition_information` (`id`,`title`,`acquisitionType`,`iconOverwriteId`,`imageOverwriteId`,`frontendTitle_deValue`,`frontendTitle_enValue`,`frontendTitle_frValue`,`frontendTitle_itValue`,`frontendTitle_ruValue`,`informationText_deValue`,`informationText_enValue`,`informationText_frValue`,`informationText_itValue`,`informationText_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketAcquisitionInformation entity) {
        // Binding mirrors the insertion adapter parameter for parameter, so a row written by
        // upsert is identical to one written by insert.
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindString(3, entity.getAcquisitionType());
        if (entity.getIconOverwriteId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconOverwriteId());
        }
        if (entity.getImageOverwriteId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageOverwriteId());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedRichTextDocument _tmpInformationTextRichTextDocument = entity.getInformationTextRichTextDocument();
        if (_tmpInformationTextRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_4);
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TicketAcquisitionInformation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Used only when the preceding INSERT hit an existing id; it overwrites every column of
        // that row with the entity's current values.
        return "UPDATE `ticket_acquisition_information` SET `id` = ?,`title` = ?,`acquisitionType` = ?,`iconOverwriteId` = ?,`imageOverwriteId` = ?,`frontendTitle_deValue` = ?,`frontendTitle_enValue` = ?,`frontendTitle_frValue` = ?,`frontendTitle_itValue` = ?,`frontendTitle_ruValue` = ?,`informationText_deValue` = ?,`informationText_enValue` = ?,`informationText_frValue` = ?,`informationText_itValue` = ?,`informationText_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TicketAcquisitionInformation entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindString(3, entity.getAcquisitionType());
        if (entity.getIconOverwriteId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconOverwriteId());
        }
        if (entity.getImageOverwriteId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageOverwriteId());
        }
        final LocalizedString _tmpFrontendTitle = entity.getFrontendTitle();
        if (_tmpFrontendTitle != null) {
          if (_tmpFrontendTitle.getDeValue() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpFrontendTitle.getDeValue());
          }
          if (_tmpFrontendTitle.getEnValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpFrontendTitle.getEnValue());
          }
          if (_tmpFrontendTitle.getFrValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFrontendTitle.getFrValue());
          }
          if (_tmpFrontendTitle.getItValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFrontendTitle.getItValue());
          }
          if (_tmpFrontendTitle.getRuValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpFrontendTitle.getRuValue());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        final LocalizedRichTextDocument _tmpInformationTextRichTextDocument = entity.getInformationTextRichTextDocument();
        if (_tmpInformationTextRichTextDocument != null) {
          final String _tmp = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getDeValue());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp);
          }
          final String _tmp_1 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getEnValue());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_1);
          }
          final String _tmp_2 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getFrValue());
          if (_tmp_2 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_2);
          }
          final String _tmp_3 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getItValue());
          if (_tmp_3 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3);
          }
          final String _tmp_4 = __jsonToRichTextDocumentConverter.toJson(_tmpInformationTextRichTextDocument.getRuValue());
          if (_tmp_4 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_4);
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // Parameter 16 binds the id again for the WHERE clause, matching the row whose insert just
        // conflicted.
        statement.bindString(16, entity.getId());
      }
    });
  }

  // Returns one row id per entity in argument order, with -1 for each entity skipped because its
  // id already existed; an empty argument list yields an empty list.
  @Override
  public List<Long> insert(final TicketAcquisitionInformation... ticketAcquisitionInformation) {
    // Blocking writes may not run inside a suspending transaction that belongs to another thread;
    // this check throws instead of letting that happen.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTicketAcquisitionInformation.insertAndReturnIdsList(ticketAcquisitionInformation);
      // Marked successful only after every entity was bound and executed; if the adapter throws,
      // this line is skipped and endTransaction rolls back all inserts from this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity; when no such row exists nothing changes and no
  // error is raised.
  @Override
  public void delete(final TicketAcquisitionInformation ticketAcquisitionInformation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which this method discards.
      __deletionAdapterOfTicketAcquisitionInformation.handle(ticketAcquisitionInformation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were changed in total; an entity whose id is not stored adds 0. For
  // example, three entities of which two exist give 2.
  @Override
  public int update(final TicketAcquisitionInformation... ticketAcquisitionInformation) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the affected-row counts into
      // _total.
      _total +=__updateAdapterOfTicketAcquisitionInformation.handleMultiple(ticketAcquisitionInformation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as the varargs overload, taking a list; all updates share one transaction, so
  // one failing entity undoes the whole list.
  @Override
  public int update(final List<? extends TicketAcquisitionInformation> ticketAcquisitionInformationList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfTicketAcquisitionInformation.handleMultiple(ticketAcquisitionInformationList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each entity whose id is new and updates each one whose id already exists; all of them
  // share one transaction, so a failure leaves the table as it was.
  @Override
  public void insertOrUpdate(final TicketAcquisitionInformation... ticketAcquisitionInformation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTicketAcquisitionInformation.upsert(ticketAcquisitionInformation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Declared as returning Object because it is a suspending function seen from Java: the entity,
  // or null when no row has the id, is delivered through $completion.
  @Override
  public Object single(final String id, final Continuation<? super TicketAcquisitionInformation> $completion) {
    final String _sql = "SELECT * FROM ticket_acquisition_information WHERE id = ?";
    // Acquires a pooled query with one argument slot; the finally block in the callable releases
    // it back to the pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the callable runs without wrapping it in a transaction;
    // CoroutinesRoom.execute runs it away from the caller and resumes the continuation with its
    // result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TicketAcquisitionInformation>() {
      @Override
      @Nullable
      public TicketAcquisitionInformation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before reading rows; a missing column
          // throws here instead of returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAcquisitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisitionType");
          final int _cursorIndexOfIconOverwriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconOverwriteId");
          final int _cursorIndexOfImageOverwriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageOverwriteId");
          final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
          final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
          final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
          final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
          final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_deValue");
          final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_enValue");
          final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_frValue");
          final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_itValue");
          final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_ruValue");
          final TicketAcquisitionInformation _result;
          // Only the first row is read; since the query filters on the id, at most one row is
          // expected.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpFrontendTitle;
            // Builds frontendTitle only when at least one of its five columns is non-NULL. For
            // example, only frontendTitle_enValue set gives a LocalizedString with null for the
            // four other languages; all five NULL gives null, including for an object that was
            // stored with five null values.
            if (!(_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue))) {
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
            } else {
              _tmpFrontendTitle = null;
            }
            final LocalizedRichTextDocument _tmpInformationTextRichTextDocument;
            // Same rule for informationText: all five columns NULL yields a null object, otherwise
            // each column is read and passed to fromJson, null strings included.
            if (!(_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1))) {
              final RichTextDocument _tmpDeValue_1;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDeValue_1)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDeValue_1);
              }
              // fromJson receives the raw column text, or null for a NULL column, and its result
              // is stored unchanged in the rebuilt document.
              _tmpDeValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
              final RichTextDocument _tmpEnValue_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEnValue_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfEnValue_1);
              }
              _tmpEnValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
              final RichTextDocument _tmpFrValue_1;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFrValue_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfFrValue_1);
              }
              _tmpFrValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
              final RichTextDocument _tmpItValue_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfItValue_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfItValue_1);
              }
              _tmpItValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
              final RichTextDocument _tmpRuValue_1;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfRuValue_1)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfRuValue_1);
              }
              _tmpRuValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
              _tmpInformationTextRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpInformationTextRichTextDocument = null;
            }
            // The entity is made with its no-argument constructor and filled through setters,
            // while the two embedded objects are built from constructor arguments above.
            _result = new TicketAcquisitionInformation();
            // id and acquisitionType are read with getString without an isNull check, matching the
            // writers, which always bind a string for both.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.setTitle(null);
            } else {
              _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            _result.setAcquisitionType(_cursor.getString(_cursorIndexOfAcquisitionType));
            if (_cursor.isNull(_cursorIndexOfIconOverwriteId)) {
              _result.setIconOverwriteId(null);
            } else {
              _result.setIconOverwriteId(_cursor.getString(_cursorIndexOfIconOverwriteId));
            }
            if (_cursor.isNull(_cursorIndexOfImageOverwriteId)) {
              _result.setImageOverwriteId(null);
            } else {
              _result.setImageOverwriteId(_cursor.getString(_cursorIndexOfImageOverwriteId));
            }
            _result.setFrontendTitle(_tmpFrontendTitle);
            _result.setInformationTextRichTextDocument(_tmpInformationTextRichTextDocument);
          } else {
            // No matching row gives a null result rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and pooled statement are released in finally, so they are freed even when a
          // column lookup or a conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads every row on the calling thread without a transaction; the result list is empty when the
  // table is empty and never null.
  @Override
  public List<TicketAcquisitionInformation> all() {
    final String _sql = "SELECT * FROM ticket_acquisition_information";
    // The query takes no arguments, so the statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAcquisitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisitionType");
      final int _cursorIndexOfIconOverwriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconOverwriteId");
      final int _cursorIndexOfImageOverwriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageOverwriteId");
      final int _cursorIndexOfDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_deValue");
      final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_enValue");
      final int _cursorIndexOfFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_frValue");
      final int _cursorIndexOfItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_itValue");
      final int _cursorIndexOfRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendTitle_ruValue");
      final int _cursorIndexOfDeValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_deValue");
      final int _cursorIndexOfEnValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_enValue");
      final int _cursorIndexOfFrValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_frValue");
      final int _cursorIndexOfItValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_itValue");
      final int _cursorIndexOfRuValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "informationText_ruValue");
      // Sized from the cursor row count, so the list never has to grow while rows are added.
      final List<TicketAcquisitionInformation> _result = new ArrayList<TicketAcquisitionInformation>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and ends after
      // the last.
      while (_cursor.moveToNext()) {
        final LocalizedString _tmpFrontendTitle;
        // Same all-NULL rule as in single: five NULL frontendTitle columns give a null
        // LocalizedString for this row.
        if (!(_cursor.isNull(_cursorIndexOfDeValue) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfFrValue) && _cursor.isNull(_cursorIndexOfItValue) && _cursor.isNull(_cursorIndexOfRuValue))) {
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
        } else {
          _tmpFrontendTitle = null;
        }
        final LocalizedRichTextDocument _tmpInformationTextRichTextDocument;
        // informationText for this row follows the same rule; each present column is parsed with
        // fromJson from the shared converter.
        if (!(_cursor.isNull(_cursorIndexOfDeValue_1) && _cursor.isNull(_cursorIndexOfEnValue_1) && _cursor.isNull(_cursorIndexOfFrValue_1) && _cursor.isNull(_cursorIndexOfItValue_1) && _cursor.isNull(_cursorIndexOfRuValue_1))) {
          final RichTextDocument _tmpDeValue_1;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDeValue_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDeValue_1);
          }
          _tmpDeValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp);
          final RichTextDocument _tmpEnValue_1;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEnValue_1)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEnValue_1);
          }
          _tmpEnValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_1);
          final RichTextDocument _tmpFrValue_1;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfFrValue_1)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfFrValue_1);
          }
          _tmpFrValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_2);
          final RichTextDocument _tmpItValue_1;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfItValue_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfItValue_1);
          }
          _tmpItValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_3);
          final RichTextDocument _tmpRuValue_1;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRuValue_1)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfRuValue_1);
          }
          _tmpRuValue_1 = __jsonToRichTextDocumentConverter.fromJson(_tmp_4);
          _tmpInformationTextRichTextDocument = new LocalizedRichTextDocument(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
        } else {
          _tmpInformationTextRichTextDocument = null;
        }
        final TicketAcquisitionInformation _item;
        _item = new TicketAcquisitionInformation();
        // As in single, id and acquisitionType are assumed non-NULL and are read directly.
        _item.setId(_cursor.getString(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.setTitle(null);
        } else {
          _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        _item.setAcquisitionType(_cursor.getString(_cursorIndexOfAcquisitionType));
        if (_cursor.isNull(_cursorIndexOfIconOverwriteId)) {
          _item.setIconOverwriteId(null);
        } else {
          _item.setIconOverwriteId(_cursor.getString(_cursorIndexOfIconOverwriteId));
        }
        if (_cursor.isNull(_cursorIndexOfImageOverwriteId)) {
          _item.setImageOverwriteId(null);
        } else {
          _item.setImageOverwriteId(_cursor.getString(_cursorIndexOfImageOverwriteId));
        }
        _item.setFrontendTitle(_tmpFrontendTitle);
        _item.setInformationTextRichTextDocument(_tmpInformationTextRichTextDocument);
        // Items are appended in cursor order; the query has no ORDER BY, so callers should not
        // depend on the order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, matching single.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose id is in the set, using one statement with one placeholder per id; ids
  // not present in the table are ignored.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built at call time because the number of placeholders depends on the size of the
    // set.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_acquisition_information WHERE id IN (");
    final int _inputSize = deletedSet.size();
    // Appends as many comma-separated question marks as there are ids; for three ids the statement
    // becomes DELETE ... WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled after the placeholders are appended, so the statement's parameter count equals the
    // size of the set.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters are numbered from 1 and bound in the set's iteration order; the order does not
    // matter for an IN list.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs inside a transaction like the other writes; the count of deleted rows it returns is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, so no converter instance needs to be supplied from outside; the JSON
  // converter used here is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
