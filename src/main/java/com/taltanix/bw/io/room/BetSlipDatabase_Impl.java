/*
 * Implements the bet-slip Room database over SQLite with one table, BetSlipObject, keyed by the
 * text column betId. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and
 * validates that schema at version 1 and runs registered callbacks on create, open and destructive
 * migration. onOpen stores the database and starts change tracking, which
 * createInvalidationTracker limits to the one table. betSlipDao lazily builds a single shared DAO,
 * and clearAllTables empties the table and compacts the file.
 */
package com.taltanix.bw.io.room;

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

public final class BetSlipDatabase_Impl extends BetSlipDatabase {
  /**
   * volatile lets the double-checked lock in betSlipDao publish a fully built DAO to other
   * threads.
   */
  private volatile BetSlipDao _betSlipDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is compared with the stored schema version; a difference sends Room through
    // configured migrations or a destructive rebuild.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Must match onValidateSchema: betId is NOT NULL and the only primary key, and every other
        // column accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BetSlipObject` (`betId` TEXT NOT NULL, `eventName` TEXT, `marketName` TEXT, `outcomeName` TEXT, `price` TEXT, `teamId` TEXT, `sportId` INTEGER, `url` TEXT, PRIMARY KEY(`betId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Same hash as the one passed to RoomOpenHelper below; Room compares them on open to
        // detect a stored schema that differs from this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b7ec6c2454c4a7c919bf3083fe87d20')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Callbacks hear of the destructive migration only after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `BetSlipObject`");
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
        // Set before user callbacks run, so queries issued from onOpen already go through an
        // initialised invalidation tracker.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape: eight columns, each with type, not-null flag, primary-key position (1
        // for betId, 0 for the rest) and no default.
        final HashMap<String, TableInfo.Column> _columnsBetSlipObject = new HashMap<String, TableInfo.Column>(8);
        _columnsBetSlipObject.put("betId", new TableInfo.Column("betId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetSlipObject.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetSlipObject.put("marketName", new TableInfo.Column("marketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetSlipObject.put("outcomeName", new TableInfo.Column("outcomeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetSlipObject.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetSlipObject.put("teamId", new TableInfo.Column("teamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetSlipObject.put("sportId", new TableInfo.Column("sportId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetSlipObject.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBetSlipObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBetSlipObject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBetSlipObject = new TableInfo("BetSlipObject", _columnsBetSlipObject, _foreignKeysBetSlipObject, _indicesBetSlipObject);
        // TableInfo.equals compares columns, foreign keys and indices, so an extra, missing or
        // retyped column fails validation.
        final TableInfo _existingBetSlipObject = TableInfo.read(db, "BetSlipObject");
        if (!_infoBetSlipObject.equals(_existingBetSlipObject)) {
          // Lists expected and found schemas side by side; Room turns a false result into an
          // IllegalStateException carrying this text.
          return new RoomOpenHelper.ValidationResult(false, "BetSlipObject(com.taltanix.bw.io.room.BetSlipObject).\n"
                  + " Expected:\n" + _infoBetSlipObject + "\n"
                  + " Found:\n" + _existingBetSlipObject);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b7ec6c2454c4a7c919bf3083fe87d20", "6b7ec6c2454c4a7c919bf3083fe87d20");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No FTS shadow tables or views exist, so only BetSlipObject is observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BetSlipObject");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in finally rolls back the delete if anything threw before
      // setTransactionSuccessful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BetSlipObject`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint and VACUUM reclaim space from the deleted rows; VACUUM is skipped
      // while an outer transaction is open, since SQLite rejects it there.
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
    // Maps the DAO class to the converters its implementation requires, so Room can check that
    // they were supplied.
    _typeConvertersMap.put(BetSlipDao.class, BetSlipDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist; both methods return fresh empty
    // collections.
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
  public BetSlipDao betSlipDao() {
    // Lock-free once the DAO exists; the second null check under the lock stops two racing threads
    // from each creating one.
    if (_betSlipDao != null) {
      return _betSlipDao;
    } else {
      synchronized(this) {
        if(_betSlipDao == null) {
          _betSlipDao = new BetSlipDao_Impl(this);
        }
        return _betSlipDao;
      }
    }
  }
}
