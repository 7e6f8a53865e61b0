/*
 * Opens the app's SQLite database with two tables, `tagstable` and `dreamtable`, and hands out one
 * DAO of each kind per database instance. On a fresh file it creates both tables plus a master
 * table holding a schema hash. After an upgrade it compares each table's real columns with the
 * expected ones and refuses to open on any difference. `onOpen` publishes the database and starts
 * change tracking for both tables before any user callbacks run. `clearAllTables` empties both
 * tables in one transaction, then checkpoints and vacuums the file.
 */
package com.ixlevex.dreamjournal.dbhelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixlevex.dreamjournal.dbhelper.dream.DreamDao;
import com.ixlevex.dreamjournal.dbhelper.dream.DreamDao_Impl;
import com.ixlevex.dreamjournal.dbhelper.tags.TagDao;
import com.ixlevex.dreamjournal.dbhelper.tags.TagDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Null until the first `tagDao()` call; `volatile` makes a fully built instance visible to the
  // unsynchronized first read.
  private volatile TagDao _tagDao;

  private volatile DreamDao _dreamDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version is 2; `RoomOpenHelper` uses it with the two hash strings to decide
    // whether to create, migrate or check the schema.
    SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key lets a tag name appear at most once per dream id. Inserting the same
        // (dream_id, name) pair twice breaks the key. There is no foreign key, so tag rows do not
        // follow dream deletions on their own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tagstable` (`dream_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`dream_id`, `name`))");
        // Booleans are stored as INTEGER NOT NULL and `date` as INTEGER NOT NULL. The name, about
        // and image columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dreamtable` (`dream_id` TEXT NOT NULL, `dream_name` TEXT, `dream_about` TEXT, `date` INTEGER NOT NULL, `moodPosition` INTEGER NOT NULL, `imageFromGallery` TEXT, `type` INTEGER NOT NULL, `isNightmare` INTEGER NOT NULL, `isLucidDream` INTEGER NOT NULL, `isRecurringDream` INTEGER NOT NULL, `isFalseAwakening` INTEGER NOT NULL, PRIMARY KEY(`dream_id`))");
        // Both statements keep exactly one row with a fixed id, and `INSERT OR REPLACE` overwrites
        // it rather than adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cc860086d234c769532f1dfab45c6279\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; `room_master_table` stays.
        _db.execSQL("DROP TABLE IF EXISTS `tagstable`");
        _db.execSQL("DROP TABLE IF EXISTS `dreamtable`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // `mCallbacks` is null when no callbacks were registered, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // `mDatabase` is set and the invalidation tracker is initialised before user callbacks
        // run, so those callbacks already see a usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each column is given as name, type, not-null and primary-key position. Here `dream_id`
        // is key column 1 and `name` is key column 2.
        final HashMap<String, TableInfo.Column> _columnsTagstable = new HashMap<String, TableInfo.Column>(2);
        _columnsTagstable.put("dream_id", new TableInfo.Column("dream_id", "TEXT", true, 1));
        _columnsTagstable.put("name", new TableInfo.Column("name", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagstable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagstable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagstable = new TableInfo("tagstable", _columnsTagstable, _foreignKeysTagstable, _indicesTagstable);
        // `TableInfo.read` reads the schema actually on disk. Any difference in columns, keys or
        // indices throws `IllegalStateException` with both versions and stops the open.
        final TableInfo _existingTagstable = TableInfo.read(_db, "tagstable");
        if (! _infoTagstable.equals(_existingTagstable)) {
          throw new IllegalStateException("Migration didn't properly handle tagstable(com.ixlevex.dreamjournal.dbhelper.tags.TagModel).\n"
                  + " Expected:\n" + _infoTagstable + "\n"
                  + " Found:\n" + _existingTagstable);
        }
        // Columns outside the key use position 0. Only `dream_id` is position 1, which matches the
        // single-column primary key created above.
        final HashMap<String, TableInfo.Column> _columnsDreamtable = new HashMap<String, TableInfo.Column>(11);
        _columnsDreamtable.put("dream_id", new TableInfo.Column("dream_id", "TEXT", true, 1));
        _columnsDreamtable.put("dream_name", new TableInfo.Column("dream_name", "TEXT", false, 0));
        _columnsDreamtable.put("dream_about", new TableInfo.Column("dream_about", "TEXT", false, 0));
        _columnsDreamtable.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsDreamtable.put("moodPosition", new TableInfo.Column("moodPosition", "INTEGER", true, 0));
        _columnsDreamtable.put("imageFromGallery", new TableInfo.Column("imageFromGallery", "TEXT", false, 0));
        _columnsDreamtable.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsDreamtable.put("isNightmare", new TableInfo.Column("isNightmare", "INTEGER", true, 0));
        _columnsDreamtable.put("isLucidDream", new TableInfo.Column("isLucidDream", "INTEGER", true, 0));
        _columnsDreamtable.put("isRecurringDream", new TableInfo.Column("isRecurringDream", "INTEGER", true, 0));
        _columnsDreamtable.put("isFalseAwakening", new TableInfo.Column("isFalseAwakening", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDreamtable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDreamtable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDreamtable = new TableInfo("dreamtable", _columnsDreamtable, _foreignKeysDreamtable, _indicesDreamtable);
        final TableInfo _existingDreamtable = TableInfo.read(_db, "dreamtable");
        if (! _infoDreamtable.equals(_existingDreamtable)) {
          throw new IllegalStateException("Migration didn't properly handle dreamtable(com.ixlevex.dreamjournal.dbhelper.dream.Dream).\n"
                  + " Expected:\n" + _infoDreamtable + "\n"
                  + " Found:\n" + _existingDreamtable);
        }
      }
    }, "cc860086d234c769532f1dfab45c6279", "1fa74ef2b554d3bb065d1796b8a3ff4a");
    // The file name and the helper factory both come from the caller's configuration, so the same
    // delegate works with any factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The table names must match the created tables exactly, or changes to them would not reach
    // observers.
    return new InvalidationTracker(this, "tagstable","dreamtable");
  }

  @Override
  public void clearAllTables() {
    // The call throws when invoked on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tagstable`");
      _db.execSQL("DELETE FROM `dreamtable`");
      super.setTransactionSuccessful();
    } finally {
      // `endTransaction` runs in `finally`, so a failed DELETE rolls back. The FULL checkpoint is
      // then run and its cursor closed at once. VACUUM runs only when no outer transaction is
      // open, because SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TagDao tagDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads creating two instances.
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  @Override
  public DreamDao dreamDao() {
    if (_dreamDao != null) {
      return _dreamDao;
    } else {
      synchronized(this) {
        if(_dreamDao == null) {
          _dreamDao = new DreamDao_Impl(this);
        }
        return _dreamDao;
      }
    }
  }
}
