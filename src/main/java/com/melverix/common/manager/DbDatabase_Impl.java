/*
 * Room's open helper calls back into the delegate built here: createAllTables on a new file,
 * onValidateSchema to compare the real intimacy table against the expected shape, and onOpen to
 * hand the database to RoomDatabase and start invalidation tracking. clearAllTables, the
 * type-converter and auto-migration hooks, and the lazily created IntimacyDaoImpl complete what
 * Room needs from this subclass.
 */
package com.melverix.common.manager;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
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

import app.intimacy.db.IntimacyDao;
import app.intimacy.db.IntimacyDaoImpl;

/**
 * Room's implementation of DbDatabase (Room.databaseBuilder instantiates it by this name): the
 * schema of the intimacy table, its check on open, and the DAO.
 */
public final class DbDatabase_Impl extends DbDatabase {
  private volatile IntimacyDao _intimacyDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version and matches version = 1 on DbDatabase; the
    // two strings after the delegate are the identity hashes RoomOpenHelper checks against the one
    // stored in room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types, nullability and the user_id primary key must stay identical to the
        // TableInfo built in onValidateSchema, or validation reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `intimacy` (`id` INTEGER NOT NULL, `self_id` TEXT, `user_id` TEXT, `is_show` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the identity hash so later opens can tell whether the file was created from this
        // schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1a3b5d8e2f4a6b7c8d9e0f1a2b3c4d5')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only on a destructive migration; registered callbacks are told after the table is
        // gone.
        db.execSQL("DROP TABLE IF EXISTS `intimacy`");
        // Reads mCallbacks once into a local so that the null check and the loop see the same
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
        // Set first so that the invalidation tracker and the onOpen callbacks below work on the
        // opened database.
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
        final HashMap<String, TableInfo.Column> _columnsIntimacy = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type, notNull and primary-key position: only user_id has
        // position 1, matching PRIMARY KEY(user_id); every other column has 0.
        _columnsIntimacy.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntimacy.put("self_id", new TableInfo.Column("self_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntimacy.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntimacy.put("is_show", new TableInfo.Column("is_show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntimacy.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntimacy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntimacy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntimacy = new TableInfo("intimacy", _columnsIntimacy, _foreignKeysIntimacy, _indicesIntimacy);
        // Reads the table as it actually exists in the file; equals compares columns, foreign keys
        // and indices, so a changed nullability or an extra index fails the check.
        final TableInfo _existingIntimacy = TableInfo.read(db, "intimacy");
        if (!_infoIntimacy.equals(_existingIntimacy)) {
          // A false result makes RoomOpenHelper throw, with this message showing the expected and
          // the found schema.
          return new RoomOpenHelper.ValidationResult(false, "intimacy(com.melverix.common.entity.IntimacyEntity).\n"
                  + " Expected:\n" + _infoIntimacy + "\n"
                  + " Found:\n" + _existingIntimacy);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c1a3b5d8e2f4a6b7c8d9e0f1a2b3c4d5", "5d4c3b2a1f0e9d8c7b6a5f4e3d2c1b0a");
    // The file name and the SQLite factory come from the builder's configuration, so DB_NAME from
    // DbDatabase arrives here as config.name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only intimacy is tracked; observers on that table are notified after writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "intimacy");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, and DbDatabase's
    // builder does not.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `intimacy`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended; VACUUM is skipped while an outer
      // transaction is still open, because SQLite refuses it inside one.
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
    // IntimacyDao needs no type converters, hence the empty list.
    _typeConvertersMap.put(IntimacyDao.class, new ArrayList<Class<?>>());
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
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public IntimacyDao intimacyDao() {
    // Double-checked lazy creation: the volatile field lets the fast path skip the lock, and the
    // second check inside synchronized stops two threads from each building a DAO.
    if (_intimacyDao != null) {
      return _intimacyDao;
    } else {
      synchronized(this) {
        if(_intimacyDao == null) {
          _intimacyDao = new IntimacyDaoImpl(this);
        }
        return _intimacyDao;
      }
    }
  }
}
