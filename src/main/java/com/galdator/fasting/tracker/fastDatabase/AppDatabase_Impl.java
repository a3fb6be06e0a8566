/*
 * Implements AppDatabase on Room's RoomOpenHelper. createOpenHelper supplies the schema callbacks
 * Room runs when the file is created, opened, migrated or validated. createInvalidationTracker
 * names the two tables whose writes observers are told about. The DAO getters build one
 * FastingHistoryDao_Impl and one WeightHistoryDao_Impl per database instance on first use.
 * clearAllTables empties both tables in one transaction, then compacts the file. The DDL in
 * createAllTables and the expected columns in onValidateSchema describe the same schema, so both
 * must change together with the identity hash.
 */
package com.galdator.fasting.tracker.fastDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galdator.fasting.tracker.fastDatabase.User_weight.WeightHistoryDao;
import com.galdator.fasting.tracker.fastDatabase.User_weight.WeightHistoryDao_Impl;
import com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistoryDao;
import com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, schema version 1. The columns are those that the DAO
 * implementations bind and read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the unsynchronized null check in dbFastingHistory sees a fully built DAO once
  // another thread has published it.
  private volatile FastingHistoryDao _fastingHistoryDao;

  private volatile WeightHistoryDao _weightHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; Room compares it with the file's stored version to
    // decide whether to create, migrate or simply open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // FastHistory_Id is AUTOINCREMENT, so SQLite never reuses an id after a row is deleted;
        // start and end times are NOT NULL integers, and the text columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FastingHistory` (`FastHistory_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FastingType` TEXT, `FastingStartTime` INTEGER NOT NULL, `FastingEndTime` INTEGER NOT NULL, `FastingStatus` TEXT, `AfterFastingFeel` TEXT, `AfterFastingComment` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeightHistory` (`Weight_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Weight_User` TEXT, `WeightCurrentTimeMili` INTEGER NOT NULL)");
        // room_master_table holds one row, id 42, whose identity hash Room checks on later opens
        // to detect a file whose schema no longer matches this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37e5f140c979d20b03bc842051c15d48')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive migration: after the tables are dropped, each registered callback
        // is told, and Room then recreates them through createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `FastingHistory`");
        db.execSQL("DROP TABLE IF EXISTS `WeightHistory`");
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
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries finds the database ready.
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
        // Triggers that keep FTS tables in sync are removed before migrations run; this schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each expected column is given as name, SQL type, not-null flag, primary key position (1
        // for the id, 0 otherwise), default value and origin; the map capacity equals the column
        // count, 7.
        final HashMap<String, TableInfo.Column> _columnsFastingHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsFastingHistory.put("FastHistory_Id", new TableInfo.Column("FastHistory_Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingHistory.put("FastingType", new TableInfo.Column("FastingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingHistory.put("FastingStartTime", new TableInfo.Column("FastingStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingHistory.put("FastingEndTime", new TableInfo.Column("FastingEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingHistory.put("FastingStatus", new TableInfo.Column("FastingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingHistory.put("AfterFastingFeel", new TableInfo.Column("AfterFastingFeel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingHistory.put("AfterFastingComment", new TableInfo.Column("AfterFastingComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFastingHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFastingHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFastingHistory = new TableInfo("FastingHistory", _columnsFastingHistory, _foreignKeysFastingHistory, _indicesFastingHistory);
        // TableInfo.read inspects the table as it exists in the file; any difference in columns,
        // foreign keys or indices fails the open, and the message carries both descriptions.
        final TableInfo _existingFastingHistory = TableInfo.read(db, "FastingHistory");
        // FastingHistory is checked first, so when both tables differ only its mismatch is
        // reported.
        if (!_infoFastingHistory.equals(_existingFastingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "FastingHistory(com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory).\n"
                  + " Expected:\n" + _infoFastingHistory + "\n"
                  + " Found:\n" + _existingFastingHistory);
        }
        // Same check for WeightHistory: the id is the NOT NULL primary key, Weight_User is
        // nullable text, and the time column is a NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsWeightHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsWeightHistory.put("Weight_Id", new TableInfo.Column("Weight_Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightHistory.put("Weight_User", new TableInfo.Column("Weight_User", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightHistory.put("WeightCurrentTimeMili", new TableInfo.Column("WeightCurrentTimeMili", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeightHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeightHistory = new TableInfo("WeightHistory", _columnsWeightHistory, _foreignKeysWeightHistory, _indicesWeightHistory);
        final TableInfo _existingWeightHistory = TableInfo.read(db, "WeightHistory");
        if (!_infoWeightHistory.equals(_existingWeightHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "WeightHistory(com.galdator.fasting.tracker.fastDatabase.User_weight.WeightHistory).\n"
                  + " Expected:\n" + _infoWeightHistory + "\n"
                  + " Found:\n" + _existingWeightHistory);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "37e5f140c979d20b03bc842051c15d48", "37e5f140c979d20b03bc842051c15d48");
    // The two identical hash arguments are the current and legacy identity hashes Room accepts
    // from room_master_table; the helper is created by the configured factory with the database
    // name and this callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no database views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are tracked; observers of either are notified after writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FastingHistory", "WeightHistory");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check runs before any work; it throws on the main thread unless the
    // builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FastingHistory`");
      _db.execSQL("DELETE FROM `WeightHistory`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed delete still closes the transaction; since it
      // was never marked successful, it rolls back.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before compacting.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had one
      // open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO class maps to the type converters its implementation requires, which Room checks
    // against the converters given to the builder.
    _typeConvertersMap.put(FastingHistoryDao.class, FastingHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightHistoryDao.class, WeightHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FastingHistoryDao dbFastingHistory() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_fastingHistoryDao != null) {
      return _fastingHistoryDao;
    } else {
      synchronized(this) {
        if(_fastingHistoryDao == null) {
          _fastingHistoryDao = new FastingHistoryDao_Impl(this);
        }
        return _fastingHistoryDao;
      }
    }
  }

  @Override
  public WeightHistoryDao dbWeightHistoryDao() {
    // The weight DAO gets the same lazy single creation, guarded by the same database lock.
    if (_weightHistoryDao != null) {
      return _weightHistoryDao;
    } else {
      synchronized(this) {
        if(_weightHistoryDao == null) {
          _weightHistoryDao = new WeightHistoryDao_Impl(this);
        }
        return _weightHistoryDao;
      }
    }
  }
}
