/*
 * Room database for the single cgd_indicator table at schema version 1. The open helper delegate
 * creates and drops the table, runs callbacks, and checks the on-disk columns against the expected
 * set on open. The invalidation tracker is set up once the database opens and watches only this
 * table. clearAllTables empties the table, and indicatorsDao hands out one lazily created DAO.
 */
package com.zenrarel.gti.indicators.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the cgd_indicator table that CgdIndicatorDao_Impl reads and writes. A schema
 * that does not match fails validation, and fallbackToDestructiveMigration then rebuilds it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first check in indicatorsDao sees a DAO that has been fully
  // constructed.
  private volatile CgdIndicatorDao _cgdIndicatorDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version this helper expects.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // internalNumber is the primary key; description and favoritePosition are NOT NULL, and
        // the other text columns are nullable, matching the validation map below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cgd_indicator` (`internalNumber` TEXT NOT NULL, `description` TEXT NOT NULL, `applicationId` TEXT, `applicationLabel` TEXT, `uniqueGraphicalRepresentation` TEXT, `multipleGraphicalRepresentation` TEXT, `favoritePosition` INTEGER NOT NULL, PRIMARY KEY(`internalNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same string that is passed to RoomOpenHelper as the expected identity below,
        // so a later open can tell whether the schema changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83430cd5b9b584ce3942025e5687344d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the table first, then tells each registered callback that a destructive migration
        // took place.
        db.execSQL("DROP TABLE IF EXISTS `cgd_indicator`");
        // Read into a local first; it is null when no callbacks were registered, hence the check.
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
        // Set before the invalidation tracker is started, so the tracker and the callbacks work
        // against this open connection.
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
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each entry gives name, type, NOT NULL flag and primary-key position; only internalNumber
        // has position 1, and 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsCgdIndicator = new HashMap<String, TableInfo.Column>(7);
        _columnsCgdIndicator.put("internalNumber", new TableInfo.Column("internalNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCgdIndicator.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCgdIndicator.put("applicationId", new TableInfo.Column("applicationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCgdIndicator.put("applicationLabel", new TableInfo.Column("applicationLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCgdIndicator.put("uniqueGraphicalRepresentation", new TableInfo.Column("uniqueGraphicalRepresentation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCgdIndicator.put("multipleGraphicalRepresentation", new TableInfo.Column("multipleGraphicalRepresentation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCgdIndicator.put("favoritePosition", new TableInfo.Column("favoritePosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCgdIndicator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCgdIndicator = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCgdIndicator = new TableInfo("cgd_indicator", _columnsCgdIndicator, _foreignKeysCgdIndicator, _indicesCgdIndicator);
        final TableInfo _existingCgdIndicator = TableInfo.read(db, "cgd_indicator");
        // Any difference fails validation; for example, a favoritePosition column that allows null
        // on disk differs in its NOT NULL flag from the expected true.
        if (!_infoCgdIndicator.equals(_existingCgdIndicator)) {
          // The message carries both the expected and the found table descriptions, so a mismatch
          // shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "cgd_indicator(com.zenrarel.gti.indicators.data.entities.CgdIndicator).\n"
                  + " Expected:\n" + _infoCgdIndicator + "\n"
                  + " Found:\n" + _existingCgdIndicator);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "83430cd5b9b584ce3942025e5687344d", "404723ff31c2223f72fd49a4746f7791");
    // Passes the configured name and the callback built above to whatever open-helper factory the
    // configuration holds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Registers cgd_indicator as the only table whose changes are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cgd_indicator");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction; endTransaction in the finally block commits it only
      // if setTransactionSuccessful was reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cgd_indicator`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the delete failed; the cursor from the checkpoint query is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records which type converters the DAO needs, so Room can check that they are present.
    _typeConvertersMap.put(CgdIndicatorDao.class, CgdIndicatorDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Created once and then shared by every caller.
   */
  @Override
  public CgdIndicatorDao indicatorsDao() {
    // Fast path without locking once the DAO exists.
    if (_cgdIndicatorDao != null) {
      return _cgdIndicatorDao;
    } else {
      synchronized (this) {
        // Checked again under the lock, so two threads racing here still create only one DAO.
        if (_cgdIndicatorDao == null) {
          _cgdIndicatorDao = new CgdIndicatorDao_Impl(this);
        }
        return _cgdIndicatorDao;
      }
    }
  }
}
