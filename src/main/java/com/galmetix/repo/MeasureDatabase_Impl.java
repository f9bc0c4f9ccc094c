/*
 * Builds the Room open helper and invalidation tracker for a database with a single `measures`
 * table at schema version 1, and hands out one lazily created MeasureDao. createOpenHelper wraps a
 * delegate whose callbacks create, drop, validate and open the schema. On open, the delegate
 * stores the connection and starts invalidation tracking before any user callback runs.
 * clearAllTables empties `measures` in a transaction, then checkpoints the log and compacts the
 * file.
 */
package com.galmetix.repo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's compiler writes for MeasureDatabase: one table, measures, at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MeasureDatabase_Impl extends MeasureDatabase {
  // Volatile so that the unlocked first check in measureDao sees a fully constructed instance once
  // another thread has published it.
  private volatile MeasureDao _measureDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version this helper expects, and the first hash
    // string after the delegate must equal the identity hash written into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `measures` (`width` TEXT NOT NULL, `height` TEXT NOT NULL, `title` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash; if it differs from the hash given to RoomOpenHelper,
        // the open fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49889626e158688a36f7f6b1202a91fc')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `measures`");
        // The callback list is read into a local once, so the null check and the loop use the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised, so the tracker works on
        // this connection, and user onOpen callbacks run only after tracking is ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration step touches the schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of `measures`: four NOT NULL columns, with id at primary-key position 1
        // and the other three at 0 (not part of the key).
        final HashMap<String, TableInfo.Column> _columnsMeasures = new HashMap<String, TableInfo.Column>(4);
        _columnsMeasures.put("width", new TableInfo.Column("width", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasures.put("height", new TableInfo.Column("height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasures.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeasures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasures = new TableInfo("measures", _columnsMeasures, _foreignKeysMeasures, _indicesMeasures);
        final TableInfo _existingMeasures = TableInfo.read(db, "measures");
        // Any difference in column names, types, nullability, key positions, foreign keys or
        // indices fails validation, and the message shows both the expected and found layouts.
        if (!_infoMeasures.equals(_existingMeasures)) {
          return new RoomOpenHelper.ValidationResult(false, "measures(com.galmetix.repo.Measure).\n"
                  + " Expected:\n" + _infoMeasures + "\n"
                  + " Found:\n" + _existingMeasures);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "49889626e158688a36f7f6b1202a91fc", "7fb6ef4f90102d87f4be8a1811f193c1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // `measures` is the only table observed; the empty maps mean there are no shadow tables and no
    // views to map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "measures");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, since the delete and VACUUM below can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `measures`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This still runs if the delete throws; the full checkpoint moves write-ahead log pages into
      // the main file first. VACUUM is skipped while an outer transaction is still open, because
      // SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class, so Room can check that every converter the DAO needs was supplied.
    _typeConvertersMap.put(MeasureDao.class, MeasureDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MeasureDao measureDao() {
    // The fast path skips the lock; the second null check inside synchronized ensures that two
    // racing threads create only one MeasureDao_Impl.
    if (_measureDao != null) {
      return _measureDao;
    } else {
      synchronized(this) {
        if(_measureDao == null) {
          _measureDao = new MeasureDao_Impl(this);
        }
        return _measureDao;
      }
    }
  }
}
