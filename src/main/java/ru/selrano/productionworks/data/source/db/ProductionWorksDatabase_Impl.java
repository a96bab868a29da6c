/*
 * Backs ProductionWorksDatabase with Room for four tables: works, Files, card_readers and profile.
 * createOpenHelper wraps a RoomOpenHelper delegate at schema version 1 in the configured SQLite
 * open helper. The delegate creates or drops the tables, forwards lifecycle events to registered
 * callbacks and checks that the file matches the expected schema. onOpen keeps the connection and
 * starts the invalidation tracker built in createInvalidationTracker, which LiveData queries rely
 * on. The DAO accessors lazily create one instance of each DAO per database, and clearAllTables
 * empties every table in one transaction before compacting the file.
 */
package ru.selrano.productionworks.data.source.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.selrano.productionworks.data.source.auth.local.AuthDao;
import ru.selrano.productionworks.data.source.auth.local.AuthDao_Impl;
import ru.selrano.productionworks.data.source.files.local.FilesDao;
import ru.selrano.productionworks.data.source.files.local.FilesDao_Impl;
import ru.selrano.productionworks.data.source.works.local.WorksDao;
import ru.selrano.productionworks.data.source.works.local.WorksDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductionWorksDatabase_Impl extends ProductionWorksDatabase {
  // Volatile because the accessors read it outside the lock: a thread that sees it non-null also
  // sees the fully constructed DAO.
  private volatile WorksDao _worksDao;

  private volatile AuthDao _authDao;

  private volatile FilesDao _filesDao;

  // Called by Room when the database is built. The helper it returns opens the file only on the
  // first request for a readable or writable database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash is stored in room_master_table on creation and checked on every open, so
    // a schema change without a version change is detected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the file has no schema yet. IF NOT EXISTS keeps a rerun from failing on
      // tables that already exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL except production_fact_id, and `order` needs backticks because
        // ORDER is an SQL keyword. This column list must match _columnsWorks in onValidateSchema,
        // or a migrated file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `works` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `apply_product_id` INTEGER NOT NULL, `production_fact_id` INTEGER, `product_process_id` INTEGER NOT NULL, `order_num` TEXT NOT NULL, `deadline` TEXT NOT NULL, `production` TEXT NOT NULL, `product_class` TEXT NOT NULL, `process_name` TEXT NOT NULL, `rc_name` TEXT NOT NULL, `employee_fio` TEXT NOT NULL, `employee_id` INTEGER NOT NULL, `total_count` INTEGER NOT NULL, `count_done` INTEGER NOT NULL, `date_start` TEXT NOT NULL, `date_finish` TEXT NOT NULL, `duration` INTEGER NOT NULL, `prod_operation_name` TEXT NOT NULL, `descr` TEXT NOT NULL, `production_ver_change` TEXT NOT NULL, `status` TEXT NOT NULL, `status_descr` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The table is named Files with a capital F. The DAO queries write it unquoted, which
        // works because SQLite compares table names without regard to case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Files` (`fileId` INTEGER NOT NULL, `docId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `docName` TEXT NOT NULL, `contentType` TEXT NOT NULL, `basePath` TEXT NOT NULL, PRIMARY KEY(`fileId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card_readers` (`id` INTEGER NOT NULL, `card_reader_num` INTEGER NOT NULL, `expression_text` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // fio is the primary key, so the table holds at most one row per fio value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`fio` TEXT NOT NULL, `single_employee` INTEGER NOT NULL, PRIMARY KEY(`fio`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so the stored hash is overwritten
        // rather than duplicated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1f0ffb6f069b866354b52db544988be')");
      }

      // Called for a destructive migration. It removes the four app tables and then notifies each
      // registered callback.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `works`");
        _db.execSQL("DROP TABLE IF EXISTS `Files`");
        _db.execSQL("DROP TABLE IF EXISTS `card_readers`");
        _db.execSQL("DROP TABLE IF EXISTS `profile`");
        // mCallbacks may be null, so it is checked before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and forwards the event to each registered
      // callback in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned and the invalidation tracker is initialised on this connection
      // before any callback runs.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops Room's FTS content-sync triggers before any migration step runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table it builds the expected TableInfo, reads the actual one from the file and
      // compares the two. The first mismatch returns a failed result that names the table and its
      // entity class and shows both descriptions; later tables are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 24 matches the number of works columns.
        final HashMap<String, TableInfo.Column> _columnsWorks = new HashMap<String, TableInfo.Column>(24);
        // The arguments are: column name, type affinity, not-null flag, position in the primary
        // key (1 for the only key column, 0 for the rest), default value and origin.
        _columnsWorks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("apply_product_id", new TableInfo.Column("apply_product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only works column with notNull false, matching the nullable production_fact_id in
        // createAllTables.
        _columnsWorks.put("production_fact_id", new TableInfo.Column("production_fact_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("product_process_id", new TableInfo.Column("product_process_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("order_num", new TableInfo.Column("order_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("deadline", new TableInfo.Column("deadline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("production", new TableInfo.Column("production", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("product_class", new TableInfo.Column("product_class", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("process_name", new TableInfo.Column("process_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("rc_name", new TableInfo.Column("rc_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("employee_fio", new TableInfo.Column("employee_fio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("employee_id", new TableInfo.Column("employee_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("total_count", new TableInfo.Column("total_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("count_done", new TableInfo.Column("count_done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("date_start", new TableInfo.Column("date_start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("date_finish", new TableInfo.Column("date_finish", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("prod_operation_name", new TableInfo.Column("prod_operation_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("descr", new TableInfo.Column("descr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("production_ver_change", new TableInfo.Column("production_ver_change", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("status_descr", new TableInfo.Column("status_descr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected schema has no foreign keys or indices, so adding either to the
        // table also means adding it here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorks = new TableInfo("works", _columnsWorks, _foreignKeysWorks, _indicesWorks);
        final TableInfo _existingWorks = TableInfo.read(_db, "works");
        // TableInfo equality compares columns, foreign keys and indices. For example, if deadline
        // were nullable in the file, the works check would fail here.
        if (! _infoWorks.equals(_existingWorks)) {
          return new RoomOpenHelper.ValidationResult(false, "works(ru.selrano.productionworks.data.Work).\n"
                  + " Expected:\n" + _infoWorks + "\n"
                  + " Found:\n" + _existingWorks);
        }

        // The same check for Files: six columns, with fileId as the only key column.
        final HashMap<String, TableInfo.Column> _columnsFiles = new HashMap<String, TableInfo.Column>(6);
        _columnsFiles.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("docId", new TableInfo.Column("docId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("docName", new TableInfo.Column("docName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("basePath", new TableInfo.Column("basePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiles = new TableInfo("Files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final TableInfo _existingFiles = TableInfo.read(_db, "Files");
        if (! _infoFiles.equals(_existingFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "Files(ru.selrano.productionworks.data.DocumentFile).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }

        // The same check for card_readers: four columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsCardReaders = new HashMap<String, TableInfo.Column>(4);
        _columnsCardReaders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardReaders.put("card_reader_num", new TableInfo.Column("card_reader_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardReaders.put("expression_text", new TableInfo.Column("expression_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardReaders.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardReaders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardReaders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardReaders = new TableInfo("card_readers", _columnsCardReaders, _foreignKeysCardReaders, _indicesCardReaders);
        final TableInfo _existingCardReaders = TableInfo.read(_db, "card_readers");
        if (! _infoCardReaders.equals(_existingCardReaders)) {
          return new RoomOpenHelper.ValidationResult(false, "card_readers(ru.selrano.productionworks.data.CardReader).\n"
                  + " Expected:\n" + _infoCardReaders + "\n"
                  + " Found:\n" + _existingCardReaders);
        }

        // The same check for profile: two columns, with the TEXT column fio as the key.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(2);
        _columnsProfile.put("fio", new TableInfo.Column("fio", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("single_employee", new TableInfo.Column("single_employee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "profile");
        if (! _infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile(ru.selrano.productionworks.data.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a1f0ffb6f069b866354b52db544988be", "5f2ccc0f5fab9bfc37fea17816e236fa");
    // The database name comes from the builder's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one set on the builder. The helper it creates calls _openCallback on
    // create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has an FTS shadow table and there are no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table is tracked, so LiveData queries over any of them are refreshed on writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "works","Files","card_readers","profile");
  }

  // Deletes every row but keeps the tables themselves.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes run in one transaction, so a failure in any of them leaves every table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `works`");
      _db.execSQL("DELETE FROM `Files`");
      _db.execSQL("DELETE FROM `card_readers`");
      _db.execSQL("DELETE FROM `profile`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even when it failed. The full checkpoint moves the
      // write-ahead log into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had a transaction open,
      // endTransaction only closes the nested level and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No DAO uses type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WorksDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AuthDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FilesDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so this returns a fresh empty set.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // There are no automatic migrations, so moving past schema version 1 needs migrations added on
  // the builder or a destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking. The unlocked read serves later calls, and the second null check inside
  // the lock stops two first callers from creating two WorksDao_Impl instances.
  @Override
  public WorksDao worksDao() {
    if (_worksDao != null) {
      return _worksDao;
    } else {
      synchronized(this) {
        if(_worksDao == null) {
          _worksDao = new WorksDao_Impl(this);
        }
        return _worksDao;
      }
    }
  }

  // Same lazy pattern as worksDao, holding one AuthDao_Impl per database.
  @Override
  public AuthDao authDao() {
    if (_authDao != null) {
      return _authDao;
    } else {
      synchronized(this) {
        if(_authDao == null) {
          _authDao = new AuthDao_Impl(this);
        }
        return _authDao;
      }
    }
  }

  // Same lazy pattern as worksDao, holding one FilesDao_Impl per database.
  @Override
  public FilesDao filesDao() {
    if (_filesDao != null) {
      return _filesDao;
    } else {
      synchronized(this) {
        if(_filesDao == null) {
          _filesDao = new FilesDao_Impl(this);
        }
        return _filesDao;
      }
    }
  }
}
