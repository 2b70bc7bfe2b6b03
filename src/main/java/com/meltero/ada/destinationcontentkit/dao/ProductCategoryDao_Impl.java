/*
 * Stores and loads ProductCategory objects in the SQLite table product_category through Room,
 * using one RoomDatabase that every member shares. The constructor builds one adapter per kind of
 * write: insert-or-ignore, delete by id, update by id, delete by an id string, and an upsert pair.
 * The blocking write methods each run an adapter or statement inside a transaction on that
 * database, while single and all hand a cursor-mapping Callable to CoroutinesRoom.execute and
 * return through a coroutine Continuation. The two LocalizedString values, title and seoSlug, are
 * each spread over five columns (de, en, fr, it, ru). The nullable Boolean mainCategory is stored
 * as 1, 0 or NULL, and every bind and read path uses the same column order.
 */
package com.meltero.ada.destinationcontentkit.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString;
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every write method and every read callable below works through the RoomDatabase held here; the
 * adapters also take it in their constructors, so all statements run against the same connection
 * pool and transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductCategoryDao_Impl extends ProductCategoryDao {
  // Calls wrap their work in beginTransaction/endTransaction on this database, so it must be the
  // same instance the adapters were built with.
  private final RoomDatabase __db;

  // Adapter for insert(...); its SQL uses INSERT OR IGNORE, so an entity whose id conflicts with
  // an existing row is skipped rather than replacing that row or throwing.
  private final EntityInsertionAdapter<ProductCategory> __insertionAdapterOfProductCategory;

  // Adapter for delete(entity); only the entity's id takes part, so the other fields of the passed
  // object do not affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<ProductCategory> __deletionAdapterOfProductCategory;

  // Adapter for both update overloads; its SQL is UPDATE OR ABORT, so a constraint violation
  // throws, the caller's transaction is never marked successful and endTransaction rolls the whole
  // batch back.
  private final EntityDeletionOrUpdateAdapter<ProductCategory> __updateAdapterOfProductCategory;

  // Reusable one-parameter statement for delete(String); callers must acquire it, bind, execute
  // and release it again so later calls can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Pairs a plain INSERT adapter with a plain UPDATE adapter; insertOrUpdate tries the insert
  // first and, when it fails on a unique constraint for an existing id, runs the update for that
  // entity instead.
  private final EntityUpsertionAdapter<ProductCategory> __upsertionAdapterOfProductCategory;

  // Builds every adapter up front from the given database; no statement is run here, so
  // construction does not touch table contents.
  public ProductCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCategory = new EntityInsertionAdapter<ProductCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the parameter numbers that bind below must follow: 1 id, 2 iconId,
        // 3 type, 4 ticketType, 5 mainCategory, 6 category, 7 to 11 the title values and 12 to 16
        // the seoSlug values.
        return "INSERT OR IGNORE INTO `product_category` (`id`,`iconId`,`type`,`ticketType`,`mainCategory`,`category`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategory entity) {
        // The id is bound with no null branch, unlike every other column here, so a caller must
        // supply an entity whose id is set before inserting it.
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getTicketType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketType());
        }
        // Converts the nullable Boolean to SQLite's integer form: true becomes 1, false becomes 0
        // and a null flag stays null, for example mainCategory false binds the long 0 to parameter
        // 5.
        final Integer _tmp = entity.getMainCategory() == null ? null : (entity.getMainCategory() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCategory());
        }
        // The title is read once into a local so the null check and the five getters all see the
        // same object.
        final LocalizedString _tmpTitle = entity.getTitle();
        // Parameters 7 to 11 take the German, English, French, Italian and Russian values in that
        // order; each one is bound separately so a single missing language becomes NULL without
        // affecting the others.
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getRuValue());
          }
        } else {
          // A null title is written as five explicit NULLs; binding them is needed because the
          // compiled statement is reused for each entity in a batch and would otherwise keep the
          // values bound for the previous entity.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // The seoSlug follows the same five-language scheme as the title, moved up to parameters
        // 12 to 16.
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpSeoSlug.getRuValue());
          }
        } else {
          // As with the title, an absent seoSlug clears all five of its parameters so no value
          // carries over from an earlier entity bound to the same statement.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    // Delete adapter used by delete(entity); it binds a single parameter and runs once per entity
    // handed to it.
    this.__deletionAdapterOfProductCategory = new EntityDeletionOrUpdateAdapter<ProductCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone; when no row has that id the statement changes nothing and no error
        // is raised.
        return "DELETE FROM `product_category` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategory entity) {
        // Only the id is needed, so the entity's other fields may be null or stale without
        // changing the result.
        statement.bindString(1, entity.getId());
      }
    };
    // Update adapter shared by both update overloads; handleMultiple binds and runs it once per
    // entity and adds up the changed-row counts.
    this.__updateAdapterOfProductCategory = new EntityDeletionOrUpdateAdapter<ProductCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list rewrites every column including id, and a seventeenth parameter supplies
        // the WHERE key, giving seventeen placeholders in total.
        return "UPDATE OR ABORT `product_category` SET `id` = ?,`iconId` = ?,`type` = ?,`ticketType` = ?,`mainCategory` = ?,`category` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategory entity) {
        // Parameter 1 writes the id column back; since parameter 17 below uses the same getId
        // value, the stored id stays the same for the matched row.
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getTicketType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketType());
        }
        // Same Boolean mapping as the insert path: true to 1, false to 0, null to NULL, so a row
        // read back gives the same mainCategory value.
        final Integer _tmp = entity.getMainCategory() == null ? null : (entity.getMainCategory() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCategory());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        // Title values go to parameters 7 to 11 exactly as in the insert path, keeping the column
        // layout identical across all adapters.
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getRuValue());
          }
        } else {
          // Explicit NULLs clear any title values left bound for a previous entity in the same
          // handleMultiple batch.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        // SeoSlug values go to parameters 12 to 16, matching the column order in the SET list
        // above.
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpSeoSlug.getRuValue());
          }
        } else {
          // Clearing all five seoSlug slots keeps a batch update from copying one entity's slug
          // values onto the next.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Parameter 17 is the WHERE key; an entity whose id matches no row changes nothing and
        // adds 0 to the update total.
        statement.bindString(17, entity.getId());
      }
    };
    // Statement behind delete(String); the SQL text is held here so the compiled statement can be
    // pooled and reused between calls.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes at most the rows whose id equals the single bound string; a missing id simply
        // removes nothing.
        final String _query = "DELETE FROM product_category WHERE id = ?";
        return _query;
      }
    };
    // The insert half of the upsert uses plain INSERT with no conflict clause, so an existing id
    // raises the constraint error that makes the upsertion adapter switch to the update half.
    this.__upsertionAdapterOfProductCategory = new EntityUpsertionAdapter<ProductCategory>(new EntityInsertionAdapter<ProductCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `product_category` (`id`,`iconId`,`type`,`ticketType`,`mainCategory`,`category`,`title_deValue`,`title_enValue`,`title_frValue`,`title_itValue`,`title_ruValue`,`seoSlug_deValue`,`seoSlug_enValue`,`seoSlug_frValue`,`seoSlug_itValue`,`seoSlug_ruValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategory entity) {
        // The id must be set here as well, since it is both the inserted key and the value checked
        // for a conflict.
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getTicketType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketType());
        }
        // Boolean encoded as 1, 0 or NULL, matching the other adapters so upserted rows read back
        // the same way.
        final Integer _tmp = entity.getMainCategory() == null ? null : (entity.getMainCategory() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCategory());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        // Title spread over parameters 7 to 11, identical to the plain insert adapter.
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getRuValue());
          }
        } else {
          // NULLs are bound explicitly because the insert statement is reused across the entities
          // passed to a single upsert call.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        // SeoSlug spread over parameters 12 to 16.
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpSeoSlug.getRuValue());
          }
        } else {
          // Clearing these slots prevents an earlier entity's slug values from leaking into a
          // later insert.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ProductCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Update half of the upsert, run only for entities whose insert hit a conflict; it uses
        // plain UPDATE rather than UPDATE OR ABORT.
        return "UPDATE `product_category` SET `id` = ?,`iconId` = ?,`type` = ?,`ticketType` = ?,`mainCategory` = ?,`category` = ?,`title_deValue` = ?,`title_enValue` = ?,`title_frValue` = ?,`title_itValue` = ?,`title_ruValue` = ?,`seoSlug_deValue` = ?,`seoSlug_enValue` = ?,`seoSlug_frValue` = ?,`seoSlug_itValue` = ?,`seoSlug_ruValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductCategory entity) {
        // The id is written back unchanged; parameter 17 carries the same value for the WHERE
        // clause.
        statement.bindString(1, entity.getId());
        if (entity.getIconId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getTicketType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketType());
        }
        // Same Boolean-to-integer mapping as the other adapters.
        final Integer _tmp = entity.getMainCategory() == null ? null : (entity.getMainCategory() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCategory());
        }
        final LocalizedString _tmpTitle = entity.getTitle();
        // Title parameters 7 to 11, same layout as the insert half so both halves store identical
        // columns.
        if (_tmpTitle != null) {
          if (_tmpTitle.getDeValue() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTitle.getDeValue());
          }
          if (_tmpTitle.getEnValue() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTitle.getEnValue());
          }
          if (_tmpTitle.getFrValue() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitle.getFrValue());
          }
          if (_tmpTitle.getItValue() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitle.getItValue());
          }
          if (_tmpTitle.getRuValue() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitle.getRuValue());
          }
        } else {
          // A null title clears all five title columns of the existing row on update, not just
          // leaves them as they were.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final LocalizedString _tmpSeoSlug = entity.getSeoSlug();
        // SeoSlug parameters 12 to 16.
        if (_tmpSeoSlug != null) {
          if (_tmpSeoSlug.getDeValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSeoSlug.getDeValue());
          }
          if (_tmpSeoSlug.getEnValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSeoSlug.getEnValue());
          }
          if (_tmpSeoSlug.getFrValue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSeoSlug.getFrValue());
          }
          if (_tmpSeoSlug.getItValue() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSeoSlug.getItValue());
          }
          if (_tmpSeoSlug.getRuValue() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpSeoSlug.getRuValue());
          }
        } else {
          // A null seoSlug likewise overwrites the stored slug columns with NULL.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // WHERE key for the update half; it is the id whose insert just conflicted, so this update
        // targets that existing row.
        statement.bindString(17, entity.getId());
      }
    });
  }

  // Inserts the given entities and returns the list of row ids produced by insertAndReturnIdsList,
  // in the order the entities were passed.
  @Override
  public List<Long> insert(final ProductCategory... entityList) {
    // Throws if called from within a suspending Room transaction on this thread, where this
    // blocking call would not run correctly.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole array, so if any insert throws, setTransactionSuccessful is
    // skipped and none of the rows are kept.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfProductCategory.insertAndReturnIdsList(entityList);
      // Marks the transaction for commit; endTransaction in the finally block commits only when
      // this line was reached.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row matching the entity's id inside a transaction; the changed-row count from
  // handle is dropped, so the caller cannot tell whether a row existed.
  @Override
  public void delete(final ProductCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductCategory.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity's row by id and returns the number of rows changed; for example three
  // entities of which two ids exist in the table return 2.
  @Override
  public int update(final ProductCategory... entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the shared update statement once per entity inside this single
      // transaction, so an abort on one entity rolls back the earlier ones as well.
      final int _total = __updateAdapterOfProductCategory.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the update above, with the same transaction and the same row-count result; an
  // empty list returns 0.
  @Override
  public int update(final List<? extends ProductCategory> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfProductCategory.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the given id using the pooled statement rather than building an entity
  // first.
  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be handed back through release; the outer finally makes sure
    // that happens even if starting the transaction or running the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts; binding touches only the statement, not the
    // database contents.
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of removed rows, but that count is not passed on
        // to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Inserts each entity, or updates it when its id already exists, all inside one transaction so a
  // failure part-way keeps none of the batch.
  @Override
  public void insertOrUpdate(final ProductCategory... entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfProductCategory.upsert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads one category by id on a coroutine and completes the Continuation with the entity, or
  // with null when no row has that id.
  @Override
  public Object single(final String id, final Continuation<? super ProductCategory> $completion) {
    final String _sql = "SELECT * FROM product_category WHERE id = ?";
    // Takes a query object from Room's pool sized for one argument; it is released in the
    // callable's finally block, so it must not be used after the call ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets cancelling the calling coroutine interrupt the running query; false passed
    // below means the query is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductCategory>() {
      @Override
      public ProductCategory call() throws Exception {
        // The cursor is opened inside call, so the query runs on the thread CoroutinesRoom
        // chooses, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name before any row is read;
          // getColumnIndexOrThrow throws if the table lacks one of the sixteen columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategory");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          final ProductCategory _result;
          // Only the first row is mapped; an empty cursor yields null and any further rows are
          // ignored.
          if (_cursor.moveToFirst()) {
            final LocalizedString _tmpTitle;
            // The title is rebuilt only if at least one of its five columns is non-null; for
            // example a row with only title_enValue set gives LocalizedString(null, value, null,
            // null, null), while five NULLs give a null title.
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
              // Constructor arguments run de, en, fr, it, ru, the same order the bind code writes
              // parameters 7 to 11.
              _tmpTitle = new LocalizedString(_tmpDeValue,_tmpEnValue,_tmpFrValue,_tmpItValue,_tmpRuValue);
            } else {
              _tmpTitle = null;
            }
            final LocalizedString _tmpSeoSlug;
            // Same all-null test for the slug columns; a stored LocalizedString whose five values
            // were all null comes back as a null seoSlug rather than an empty object.
            if (!(_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpSeoSlug = null;
            }
            // The entity is built with its no-argument constructor and filled through setters, so
            // ProductCategory must keep both a public empty constructor and these setters.
            _result = new ProductCategory();
            // The id column is read without a null check, matching the write side, which never
            // binds NULL for it.
            _result.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _result.setIconId(null);
            } else {
              _result.setIconId(_cursor.getString(_cursorIndexOfIconId));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.setType(null);
            } else {
              _result.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfTicketType)) {
              _result.setTicketType(null);
            } else {
              _result.setTicketType(_cursor.getString(_cursorIndexOfTicketType));
            }
            // The integer column is first read into a nullable Integer so a NULL can be told apart
            // from 0.
            final Integer _tmpMainCategory;
            if (_cursor.isNull(_cursorIndexOfMainCategory)) {
              _tmpMainCategory = null;
            } else {
              _tmpMainCategory = _cursor.getInt(_cursorIndexOfMainCategory);
            }
            final Boolean _tmpMainCategory_1;
            if (_tmpMainCategory == null) {
              _tmpMainCategory_1 = null;
            } else {
              // Any non-zero value counts as true; 0 gives false and NULL gives null, for example
              // a stored 1 becomes true.
              _tmpMainCategory_1 = _tmpMainCategory != 0;
            }
            _result.setMainCategory(_tmpMainCategory_1);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _result.setCategory(null);
            } else {
              _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
            }
            // The two LocalizedString values were built before the entity and are attached last.
            _result.setTitle(_tmpTitle);
            _result.setSeoSlug(_tmpSeoSlug);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen whether mapping succeeded or
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads every row of product_category on a coroutine; an empty table completes with an empty
  // list, not null.
  @Override
  public Object all(final Continuation<? super List<ProductCategory>> $completion) {
    final String _sql = "SELECT * FROM product_category";
    // No placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductCategory>>() {
      @Override
      public List<ProductCategory> call() throws Exception {
        // The cursor is opened inside call so the read runs on the thread CoroutinesRoom selects.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once per query, then reused for every row in the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategory");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfTitleDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deValue");
          final int _cursorIndexOfTitleEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_enValue");
          final int _cursorIndexOfTitleFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_frValue");
          final int _cursorIndexOfTitleItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_itValue");
          final int _cursorIndexOfTitleRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ruValue");
          final int _cursorIndexOfSeoSlugDeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_deValue");
          final int _cursorIndexOfSeoSlugEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_enValue");
          final int _cursorIndexOfSeoSlugFrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_frValue");
          final int _cursorIndexOfSeoSlugItValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_itValue");
          final int _cursorIndexOfSeoSlugRuValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seoSlug_ruValue");
          // The list is pre-sized to the cursor's row count so adding rows does not need to grow
          // it.
          final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // ends at the last.
          while (_cursor.moveToNext()) {
            final ProductCategory _item;
            final LocalizedString _tmpTitle;
            // Each row gets a fresh title: if all five title columns are NULL the entity's title
            // is null, otherwise a LocalizedString holding whichever values are present.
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
            final LocalizedString _tmpSeoSlug;
            // The same rule builds seoSlug per row; one missing language stays null inside the
            // object and does not discard the others.
            if (!(_cursor.isNull(_cursorIndexOfSeoSlugDeValue) && _cursor.isNull(_cursorIndexOfSeoSlugEnValue) && _cursor.isNull(_cursorIndexOfSeoSlugFrValue) && _cursor.isNull(_cursorIndexOfSeoSlugItValue) && _cursor.isNull(_cursorIndexOfSeoSlugRuValue))) {
              final String _tmpDeValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugDeValue)) {
                _tmpDeValue_1 = null;
              } else {
                _tmpDeValue_1 = _cursor.getString(_cursorIndexOfSeoSlugDeValue);
              }
              final String _tmpEnValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugEnValue)) {
                _tmpEnValue_1 = null;
              } else {
                _tmpEnValue_1 = _cursor.getString(_cursorIndexOfSeoSlugEnValue);
              }
              final String _tmpFrValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugFrValue)) {
                _tmpFrValue_1 = null;
              } else {
                _tmpFrValue_1 = _cursor.getString(_cursorIndexOfSeoSlugFrValue);
              }
              final String _tmpItValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugItValue)) {
                _tmpItValue_1 = null;
              } else {
                _tmpItValue_1 = _cursor.getString(_cursorIndexOfSeoSlugItValue);
              }
              final String _tmpRuValue_1;
              if (_cursor.isNull(_cursorIndexOfSeoSlugRuValue)) {
                _tmpRuValue_1 = null;
              } else {
                _tmpRuValue_1 = _cursor.getString(_cursorIndexOfSeoSlugRuValue);
              }
              _tmpSeoSlug = new LocalizedString(_tmpDeValue_1,_tmpEnValue_1,_tmpFrValue_1,_tmpItValue_1,_tmpRuValue_1);
            } else {
              _tmpSeoSlug = null;
            }
            // Each row yields a new entity object, so entries in the returned list never share
            // state.
            _item = new ProductCategory();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _item.setIconId(null);
            } else {
              _item.setIconId(_cursor.getString(_cursorIndexOfIconId));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfTicketType)) {
              _item.setTicketType(null);
            } else {
              _item.setTicketType(_cursor.getString(_cursorIndexOfTicketType));
            }
            // mainCategory goes through a nullable Integer then a nullable Boolean: NULL to null,
            // 0 to false, anything else to true.
            final Integer _tmpMainCategory;
            if (_cursor.isNull(_cursorIndexOfMainCategory)) {
              _tmpMainCategory = null;
            } else {
              _tmpMainCategory = _cursor.getInt(_cursorIndexOfMainCategory);
            }
            final Boolean _tmpMainCategory_1;
            if (_tmpMainCategory == null) {
              _tmpMainCategory_1 = null;
            } else {
              _tmpMainCategory_1 = _tmpMainCategory != 0;
            }
            _item.setMainCategory(_tmpMainCategory_1);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.setCategory(null);
            } else {
              _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            }
            _item.setTitle(_tmpTitle);
            _item.setSeoSlug(_tmpSeoSlug);
            // Rows are added in cursor order; the query has no ORDER BY, so that order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the set with one statement built for the set's size.
  @Override
  public void delete(final Set<String> deletedSet) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product_category WHERE id IN (");
    // The placeholder count follows the set size; for {"a","b","c"} the SQL becomes DELETE FROM
    // product_category WHERE id IN (?,?,?).
    final int _inputSize = deletedSet.size();
    // An empty set appends no placeholders, giving IN (), which SQLite accepts and which matches
    // no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than pooled, because the SQL text changes with the number
    // of ids.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are bound from 1 in the set's iteration order; the order does not matter for
    // IN, only that each id fills exactly one slot.
    for (String _item : deletedSet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The transaction begins only after every id is bound, so one executeUpdateDelete removes all
    // matching rows or, on failure, none.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because no type converters are used here; the Boolean and
  // LocalizedString conversions above are written out in place.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
