/*
 * Implements the Room database that holds one table, od_history, and hands out its single
 * HistoryDao. dao builds the DAO lazily under a lock and reuses it afterwards. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, validates and opens the schema at version
 * 1, then asks the configured factory for the SQLite helper. createInvalidationTracker observes
 * od_history, and clearAllTables empties that table inside a transaction. No auto migrations or
 * auto-migration specs are declared, and HistoryDaoImpl reports the type converters its DAO needs.
 */
package com.cydezo.utility.app2022.object_counter.db;

import androidx.annotation.NonNull;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ODDatabase_Impl extends ODDatabase {
  /**
   * Volatile so the unlocked read in dao sees a DAO that another thread fully built.
   */
  private volatile HistoryDao _historyDao;

  @Override
  public HistoryDao dao() {
    // Fast path without locking: once the field is set, the shown code never reassigns it.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a DAO, where the later one would replace the instance the first had already
        // returned.
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // The writable database is obtained before the transaction starts, so the database is already
    // open when the DELETE runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through super so that Room's own bookkeeping applies; because
      // endTransaction sits in finally, the DELETE is rolled back unless setTransactionSuccessful
      // was reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `od_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so od_history is the
    // only table that is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "od_history");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the Delegate is the schema version this helper creates and validates.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must agree with the column map in
        // onValidateSchema, or a database created by this code would fail its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `od_history` (`name` TEXT NOT NULL, `filePath` TEXT, `coordinatesPath` TEXT, `outputId` TEXT NOT NULL, `inputId` TEXT NOT NULL, `optimumProbability` INTEGER, `resultWithCount` TEXT NOT NULL, `category` TEXT, `percentage_probability` REAL, `isSaved` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored under id 42 is the same string passed as the first hash to
        // RoomOpenHelper below, which compares the two when the database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '725c04149c9fc0647ca1a4025f702738')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Callbacks are told about the destructive migration only after the table has been
        // dropped.
        _db.execSQL("DROP TABLE IF EXISTS `od_history`");
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before the callbacks run, so
        // their onOpen can already query and observe od_history.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Any FTS sync triggers are removed before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is keyed by column name, so the order of entries does not matter. Each entry
        // gives the type, the not-null flag and the primary-key position, and only id has position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsOdHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsOdHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOdHistory.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsOdHistory.put("coordinatesPath", new TableInfo.Column("coordinatesPath", "TEXT", false, 0, null, 1));
        _columnsOdHistory.put("outputId", new TableInfo.Column("outputId", "TEXT", true, 0, null, 1));
        _columnsOdHistory.put("inputId", new TableInfo.Column("inputId", "TEXT", true, 0, null, 1));
        _columnsOdHistory.put("optimumProbability", new TableInfo.Column("optimumProbability", "INTEGER", false, 0, null, 1));
        _columnsOdHistory.put("resultWithCount", new TableInfo.Column("resultWithCount", "TEXT", true, 0, null, 1));
        _columnsOdHistory.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsOdHistory.put("percentage_probability", new TableInfo.Column("percentage_probability", "REAL", false, 0, null, 1));
        _columnsOdHistory.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1));
        _columnsOdHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOdHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOdHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOdHistory = new TableInfo("od_history", _columnsOdHistory, _foreignKeysOdHistory, _indicesOdHistory);
        // TableInfo.read describes the live table. Any difference in columns, foreign keys or
        // indices makes equals false and yields a failed result whose message prints the expected
        // and found descriptions.
        final TableInfo _existingOdHistory = TableInfo.read(_db, "od_history");
        if (!_infoOdHistory.equals(_existingOdHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "od_history(com.cydezo.utility.app2022.object_counter.model.History).\n"
                  + " Expected:\n" + _infoOdHistory + "\n"
                  + " Found:\n" + _existingOdHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "725c04149c9fc0647ca1a4025f702738", "b92b2c4e32e6a4e298f3117d363d0842");
    // The configuration's context and name go into the builder, and the RoomOpenHelper is set as
    // the callback so that SQLite open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list and does not read the spec map.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // HistoryDao is the only DAO here, so the map has one entry listing the converter classes its
    // implementation reports.
    _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
