/*
 * Opens a SQLite database through Room that holds one table, gamification_collected_entity, and
 * hands out one shared DAO for it. createOpenHelper builds a RoomOpenHelper delegate for schema
 * version 1 that creates, drops, validates and opens that table, then asks the configured factory
 * for the helper. onOpen stores the database and starts invalidation tracking before any
 * registered callbacks run. createInvalidationTracker watches the same table and clearAllTables
 * empties it. gamificationNotCollectedEntityDao lazily builds a DAO bound to this database and
 * returns that same instance on every later call.
 */
package com.meltero.ada.destinationcontentkit.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.meltero.ada.destinationcontentkit.dao.gamificartion.GamificationNotCollectedEntityDao;
import com.meltero.ada.destinationcontentkit.dao.gamificartion.GamificationNotCollectedEntityDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JamesDatabase_Impl extends JamesDatabase {
  // Declared volatile so that a DAO published by one thread is seen whole by other threads reading
  // it on the accessor's unlocked fast path.
  private volatile GamificationNotCollectedEntityDao _gamificationNotCollectedEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. RoomOpenHelper compares the identity hash stored on disk
    // with the first string passed at the end of this call to decide whether the schema on disk
    // matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gamification_collected_entity` (`id` TEXT NOT NULL, `qrCode` TEXT NOT NULL, `exceptionCode` INTEGER NOT NULL, `location_latitude` REAL NOT NULL, `location_longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that later opens compare against. INSERT OR REPLACE keeps
        // this to a single row even if the statement runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d8f020b127bc65ab0f5471132dd3cb3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `gamification_collected_entity`");
        // mCallbacks is null when no callbacks were registered, so it is checked before looping.
        // Each registered callback is told that the table's data was dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and invalidation tracking is set up before the registered onOpen
        // callbacks run. As a result, those callbacks see a database whose tracking is already in
        // place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected column layout. The fourth argument is the primary-key position,
        // which is 1 for id and 0 for every other column. true marks the column NOT NULL, which
        // matches the CREATE TABLE statement above.
        final HashMap<String, TableInfo.Column> _columnsGamificationCollectedEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsGamificationCollectedEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamificationCollectedEntity.put("qrCode", new TableInfo.Column("qrCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamificationCollectedEntity.put("exceptionCode", new TableInfo.Column("exceptionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamificationCollectedEntity.put("location_latitude", new TableInfo.Column("location_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamificationCollectedEntity.put("location_longitude", new TableInfo.Column("location_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGamificationCollectedEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGamificationCollectedEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGamificationCollectedEntity = new TableInfo("gamification_collected_entity", _columnsGamificationCollectedEntity, _foreignKeysGamificationCollectedEntity, _indicesGamificationCollectedEntity);
        final TableInfo _existingGamificationCollectedEntity = TableInfo.read(_db, "gamification_collected_entity");
        // Any difference in columns, types, nullability, foreign keys or indices fails validation.
        // The message prints the expected and found layouts one after the other so the mismatch
        // can be read from the error.
        if (! _infoGamificationCollectedEntity.equals(_existingGamificationCollectedEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "gamification_collected_entity(com.meltero.ada.destinationcontentkit.entity.GamificationNotCollectedEntity).\n"
                  + " Expected:\n" + _infoGamificationCollectedEntity + "\n"
                  + " Found:\n" + _existingGamificationCollectedEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d8f020b127bc65ab0f5471132dd3cb3", "e53ab4fbf9dd995893a69e8715dbc777");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration chooses the concrete SQLite helper. This method
    // only assembles the helper's name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only gamification_collected_entity is observed. The empty shadow-table and view maps mean
    // that no other table or view is mapped onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gamification_collected_entity");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread because the DELETE, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `gamification_collected_entity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended so the WAL content is written back to the main file.
      // VACUUM is skipped while an outer transaction is still open, because SQLite does not allow
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the type converters it declares it needs, so Room can check that each
    // of them was supplied.
    _typeConvertersMap.put(GamificationNotCollectedEntityDao.class, GamificationNotCollectedEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are defined, which matches the empty spec set returned above.
    return new ArrayList<>();
  }

  @Override
  public GamificationNotCollectedEntityDao gamificationNotCollectedEntityDao() {
    // Uses double-checked locking. The first check reads without the lock. The second check runs
    // under the lock, so only one DAO is built even when two threads race, and both threads return
    // that same instance.
    if (_gamificationNotCollectedEntityDao != null) {
      return _gamificationNotCollectedEntityDao;
    } else {
      synchronized(this) {
        if(_gamificationNotCollectedEntityDao == null) {
          _gamificationNotCollectedEntityDao = new GamificationNotCollectedEntityDao_Impl(this);
        }
        return _gamificationNotCollectedEntityDao;
      }
    }
  }
}
