/*
 * Describes a seven-table SQLite database to the Room library and hands out one data-access object
 * per table. When the database file is opened, the helper built in createOpenHelper creates the
 * tables on first use, checks that existing tables still match the expected column layout, and
 * forwards lifecycle events to any registered callbacks. The invalidation tracker watches the same
 * seven table names, so the table list must stay the same in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. Each DAO is built lazily on
 * first request and then shared by every later caller.
 */
package cn.com.garlevel.common.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.com.garlevel.common.db.room.dao.KeyDurDao;
import cn.com.garlevel.common.db.room.dao.KeyDurDao_Impl;
import cn.com.garlevel.common.db.room.dao.MstAllDataSentenceDao;
import cn.com.garlevel.common.db.room.dao.MstAllDataSentenceDao_Impl;
import cn.com.garlevel.common.db.room.dao.MstAllDataWordDao;
import cn.com.garlevel.common.db.room.dao.MstAllDataWordDao_Impl;
import cn.com.garlevel.common.db.room.dao.MstClassroomDataDao;
import cn.com.garlevel.common.db.room.dao.MstClassroomDataDao_Impl;
import cn.com.garlevel.common.db.room.dao.MstTvLogDao;
import cn.com.garlevel.common.db.room.dao.MstTvLogDao_Impl;
import cn.com.garlevel.common.db.room.dao.SoundmarkSentenceDao;
import cn.com.garlevel.common.db.room.dao.SoundmarkSentenceDao_Impl;
import cn.com.garlevel.common.db.room.dao.SoundmarkWordDao;
import cn.com.garlevel.common.db.room.dao.SoundmarkWordDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for schema version 4, built on the abstract MstRoomDatabase; every DAO getter
 * below returns the same instance on every call.
 */
@SuppressWarnings("unchecked")
public final class MstRoomDatabase_Impl extends MstRoomDatabase {
  /**
   * Each volatile DAO field below starts null and is set once inside a synchronized block;
   * volatile makes a fully built DAO visible to threads that read it without taking the lock.
   */
  private volatile MstAllDataSentenceDao _mstAllDataSentenceDao;

  private volatile MstAllDataWordDao _mstAllDataWordDao;

  private volatile SoundmarkSentenceDao _soundmarkSentenceDao;

  private volatile SoundmarkWordDao _soundmarkWordDao;

  private volatile KeyDurDao _keyDurDao;

  private volatile MstClassroomDataDao _mstClassroomDataDao;

  private volatile MstTvLogDao _mstTvLogDao;

  /**
   * Builds the open helper whose callback creates, checks, migrates and opens the database file;
   * Room calls this once while it sets up the database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version; when the file on disk has a lower version, Room runs migrations
    // and then validates the result against onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each create a no-op when the table is already there; AUTOINCREMENT
        // ids rise and are not reused after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mst_all_data_sentence` (`recordSentenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lessonId` INTEGER NOT NULL, `sentenceId` INTEGER NOT NULL, `dataType` TEXT, `text` TEXT, `score` INTEGER NOT NULL, `submit` INTEGER NOT NULL, `createAt` TEXT, `updateAt` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mst_all_data_word` (`recordWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordSentenceId` INTEGER NOT NULL, `text` TEXT, `score` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `soundmark_sentence` (`recordSentenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subjectId` INTEGER NOT NULL, `score` INTEGER NOT NULL, `submit` INTEGER NOT NULL, `createAt` TEXT, `updateAt` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `soundmark_word` (`recordWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordSentenceId` INTEGER NOT NULL, `text` TEXT, `score` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `yx_key_dur` (`keyDurId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyId` TEXT, `createAt` TEXT, `createTime` INTEGER NOT NULL, `updateAt` TEXT, `updateTime` INTEGER NOT NULL, `dur` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mst_classroom_data` (`classroomDataId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `durKey` TEXT, `batch` TEXT, `dataType` TEXT, `ids` TEXT, `count` INTEGER NOT NULL, `rightCount` INTEGER NOT NULL, `submit` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mst_tv_log` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time1` INTEGER NOT NULL, `time2` INTEGER NOT NULL, `log` TEXT)");
        // Room keeps the schema identity in this one-row table, which it reads on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must stay identical to the first hash passed to RoomOpenHelper below; INSERT
        // OR REPLACE on fixed id 42 keeps exactly one row instead of adding duplicates.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40c91047a8ba722e1734e520ea5dba0d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `mst_all_data_sentence`");
        _db.execSQL("DROP TABLE IF EXISTS `mst_all_data_word`");
        _db.execSQL("DROP TABLE IF EXISTS `soundmark_sentence`");
        _db.execSQL("DROP TABLE IF EXISTS `soundmark_word`");
        _db.execSQL("DROP TABLE IF EXISTS `yx_key_dur`");
        _db.execSQL("DROP TABLE IF EXISTS `mst_classroom_data`");
        _db.execSQL("DROP TABLE IF EXISTS `mst_tv_log`");
        // mCallbacks holds the callbacks registered on the database builder and can be null when
        // none were added, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker setup and the callbacks so that both already
        // see an open database.
        mDatabase = _db;
        // Prepares change tracking on this connection so that observers of the seven tables are
        // told about writes.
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
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial size, 9, matches the nine columns of the table declared in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsMstAllDataSentence = new HashMap<String, TableInfo.Column>(9);
        // Arguments are name, SQL type, not-null flag, position in the primary key (1 for the key
        // column, 0 otherwise), default value and origin; for example dataType is TEXT without NOT
        // NULL, so its flag is false, while score is INTEGER NOT NULL, so its flag is true.
        _columnsMstAllDataSentence.put("recordSentenceId", new TableInfo.Column("recordSentenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAllDataSentence.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAllDataSentence.put("sentenceId", new TableInfo.Column("sentenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAllDataSentence.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAllDataSentence.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAllDataSentence.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAllDataSentence.put("submit", new TableInfo.Column("submit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAllDataSentence.put("createAt", new TableInfo.Column("createAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAllDataSentence.put("updateAt", new TableInfo.Column("updateAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both sets stay empty and an index added to
        // the file by hand would count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstAllDataSentence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstAllDataSentence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstAllDataSentence = new TableInfo("mst_all_data_sentence", _columnsMstAllDataSentence, _foreignKeysMstAllDataSentence, _indicesMstAllDataSentence);
        final TableInfo _existingMstAllDataSentence = TableInfo.read(_db, "mst_all_data_sentence");
        // TableInfo equality covers columns, keys and indices; adding a column to the CREATE
        // statement without the same change here, or the reverse, makes every open fail
        // validation.
        if (! _infoMstAllDataSentence.equals(_existingMstAllDataSentence)) {
          // The message names the table and its entity class and prints both layouts, so the
          // differing column can be spotted in the error.
          return new RoomOpenHelper.ValidationResult(false, "mst_all_data_sentence(cn.com.garlevel.common.db.room.entity.MstAllDataSentenceEntity).\n"
                  + " Expected:\n" + _infoMstAllDataSentence + "\n"
                  + " Found:\n" + _existingMstAllDataSentence);
        }
        final HashMap<String, TableInfo.Column> _columnsMstAllDataWord = new HashMap<String, TableInfo.Column>(4);
        _columnsMstAllDataWord.put("recordWordId", new TableInfo.Column("recordWordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAllDataWord.put("recordSentenceId", new TableInfo.Column("recordSentenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAllDataWord.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstAllDataWord.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstAllDataWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstAllDataWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstAllDataWord = new TableInfo("mst_all_data_word", _columnsMstAllDataWord, _foreignKeysMstAllDataWord, _indicesMstAllDataWord);
        final TableInfo _existingMstAllDataWord = TableInfo.read(_db, "mst_all_data_word");
        if (! _infoMstAllDataWord.equals(_existingMstAllDataWord)) {
          return new RoomOpenHelper.ValidationResult(false, "mst_all_data_word(cn.com.garlevel.common.db.room.entity.MstAllDataWordEntity).\n"
                  + " Expected:\n" + _infoMstAllDataWord + "\n"
                  + " Found:\n" + _existingMstAllDataWord);
        }
        final HashMap<String, TableInfo.Column> _columnsSoundmarkSentence = new HashMap<String, TableInfo.Column>(6);
        _columnsSoundmarkSentence.put("recordSentenceId", new TableInfo.Column("recordSentenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundmarkSentence.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundmarkSentence.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundmarkSentence.put("submit", new TableInfo.Column("submit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundmarkSentence.put("createAt", new TableInfo.Column("createAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundmarkSentence.put("updateAt", new TableInfo.Column("updateAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundmarkSentence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundmarkSentence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundmarkSentence = new TableInfo("soundmark_sentence", _columnsSoundmarkSentence, _foreignKeysSoundmarkSentence, _indicesSoundmarkSentence);
        final TableInfo _existingSoundmarkSentence = TableInfo.read(_db, "soundmark_sentence");
        if (! _infoSoundmarkSentence.equals(_existingSoundmarkSentence)) {
          return new RoomOpenHelper.ValidationResult(false, "soundmark_sentence(cn.com.garlevel.common.db.room.entity.SoundmarkSentenceEntity).\n"
                  + " Expected:\n" + _infoSoundmarkSentence + "\n"
                  + " Found:\n" + _existingSoundmarkSentence);
        }
        final HashMap<String, TableInfo.Column> _columnsSoundmarkWord = new HashMap<String, TableInfo.Column>(4);
        _columnsSoundmarkWord.put("recordWordId", new TableInfo.Column("recordWordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundmarkWord.put("recordSentenceId", new TableInfo.Column("recordSentenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundmarkWord.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundmarkWord.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundmarkWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundmarkWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundmarkWord = new TableInfo("soundmark_word", _columnsSoundmarkWord, _foreignKeysSoundmarkWord, _indicesSoundmarkWord);
        final TableInfo _existingSoundmarkWord = TableInfo.read(_db, "soundmark_word");
        if (! _infoSoundmarkWord.equals(_existingSoundmarkWord)) {
          return new RoomOpenHelper.ValidationResult(false, "soundmark_word(cn.com.garlevel.common.db.room.entity.SoundmarkWordEntity).\n"
                  + " Expected:\n" + _infoSoundmarkWord + "\n"
                  + " Found:\n" + _existingSoundmarkWord);
        }
        // yx_key_dur carries seven columns; createTime, updateTime and dur are NOT NULL integers,
        // while keyId, createAt and updateAt may be null.
        final HashMap<String, TableInfo.Column> _columnsKeyDur = new HashMap<String, TableInfo.Column>(7);
        _columnsKeyDur.put("keyDurId", new TableInfo.Column("keyDurId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyDur.put("keyId", new TableInfo.Column("keyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyDur.put("createAt", new TableInfo.Column("createAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyDur.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyDur.put("updateAt", new TableInfo.Column("updateAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyDur.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyDur.put("dur", new TableInfo.Column("dur", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyDur = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyDur = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyDur = new TableInfo("yx_key_dur", _columnsKeyDur, _foreignKeysKeyDur, _indicesKeyDur);
        final TableInfo _existingKeyDur = TableInfo.read(_db, "yx_key_dur");
        if (! _infoKeyDur.equals(_existingKeyDur)) {
          return new RoomOpenHelper.ValidationResult(false, "yx_key_dur(cn.com.garlevel.common.db.room.entity.KeyDurEntity).\n"
                  + " Expected:\n" + _infoKeyDur + "\n"
                  + " Found:\n" + _existingKeyDur);
        }
        // mst_classroom_data stores ids as nullable TEXT, while count, rightCount and submit must
        // hold integers.
        final HashMap<String, TableInfo.Column> _columnsMstClassroomData = new HashMap<String, TableInfo.Column>(8);
        _columnsMstClassroomData.put("classroomDataId", new TableInfo.Column("classroomDataId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstClassroomData.put("durKey", new TableInfo.Column("durKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstClassroomData.put("batch", new TableInfo.Column("batch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstClassroomData.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstClassroomData.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstClassroomData.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstClassroomData.put("rightCount", new TableInfo.Column("rightCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstClassroomData.put("submit", new TableInfo.Column("submit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstClassroomData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstClassroomData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstClassroomData = new TableInfo("mst_classroom_data", _columnsMstClassroomData, _foreignKeysMstClassroomData, _indicesMstClassroomData);
        final TableInfo _existingMstClassroomData = TableInfo.read(_db, "mst_classroom_data");
        if (! _infoMstClassroomData.equals(_existingMstClassroomData)) {
          return new RoomOpenHelper.ValidationResult(false, "mst_classroom_data(cn.com.garlevel.common.db.room.entity.MstClassroomDataEntity).\n"
                  + " Expected:\n" + _infoMstClassroomData + "\n"
                  + " Found:\n" + _existingMstClassroomData);
        }
        final HashMap<String, TableInfo.Column> _columnsMstTvLog = new HashMap<String, TableInfo.Column>(4);
        _columnsMstTvLog.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstTvLog.put("time1", new TableInfo.Column("time1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstTvLog.put("time2", new TableInfo.Column("time2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMstTvLog.put("log", new TableInfo.Column("log", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstTvLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstTvLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstTvLog = new TableInfo("mst_tv_log", _columnsMstTvLog, _foreignKeysMstTvLog, _indicesMstTvLog);
        final TableInfo _existingMstTvLog = TableInfo.read(_db, "mst_tv_log");
        if (! _infoMstTvLog.equals(_existingMstTvLog)) {
          return new RoomOpenHelper.ValidationResult(false, "mst_tv_log(cn.com.garlevel.common.db.room.entity.MstTvLogEntity).\n"
                  + " Expected:\n" + _infoMstTvLog + "\n"
                  + " Found:\n" + _existingMstTvLog);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "40c91047a8ba722e1734e520ea5dba0d", "d6ec09320a8715cfa4203c0434b246cc");
    // The file name comes from the builder configuration, and the callback above is attached so
    // the helper drives create, migrate and open through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the SQLite implementation; this method only
    // supplies the settings.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mst_all_data_sentence","mst_all_data_word","soundmark_sentence","soundmark_word","yx_key_dur","mst_classroom_data","mst_tv_log");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the builder allowed main-thread queries, because
    // the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // With one transaction, either all seven deletes take effect or none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mst_all_data_sentence`");
      _db.execSQL("DELETE FROM `mst_all_data_word`");
      _db.execSQL("DELETE FROM `soundmark_sentence`");
      _db.execSQL("DELETE FROM `soundmark_word`");
      _db.execSQL("DELETE FROM `yx_key_dur`");
      _db.execSQL("DELETE FROM `mst_classroom_data`");
      _db.execSQL("DELETE FROM `mst_tv_log`");
      // Without this call, endTransaction rolls back and no rows are removed.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is never left open.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages into the main file; the cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MstAllDataSentenceDao.class, MstAllDataSentenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstAllDataWordDao.class, MstAllDataWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoundmarkSentenceDao.class, SoundmarkSentenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoundmarkWordDao.class, SoundmarkWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeyDurDao.class, KeyDurDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstClassroomDataDao.class, MstClassroomDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MstTvLogDao.class, MstTvLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MstAllDataSentenceDao mstAllDataSentenceDao() {
    if (_mstAllDataSentenceDao != null) {
      return _mstAllDataSentenceDao;
    } else {
      synchronized(this) {
        if(_mstAllDataSentenceDao == null) {
          // The DAO receives this database, so its queries use the connection and transactions
          // managed here.
          _mstAllDataSentenceDao = new MstAllDataSentenceDao_Impl(this);
        }
        return _mstAllDataSentenceDao;
      }
    }
  }

  @Override
  public MstAllDataWordDao mstAllDataWordDao() {
    if (_mstAllDataWordDao != null) {
      return _mstAllDataWordDao;
    } else {
      synchronized(this) {
        if(_mstAllDataWordDao == null) {
          _mstAllDataWordDao = new MstAllDataWordDao_Impl(this);
        }
        return _mstAllDataWordDao;
      }
    }
  }

  @Override
  public SoundmarkSentenceDao soundmarkSentenceDao() {
    if (_soundmarkSentenceDao != null) {
      return _soundmarkSentenceDao;
    } else {
      synchronized(this) {
        if(_soundmarkSentenceDao == null) {
          _soundmarkSentenceDao = new SoundmarkSentenceDao_Impl(this);
        }
        return _soundmarkSentenceDao;
      }
    }
  }

  @Override
  public SoundmarkWordDao soundmarkWordDao() {
    if (_soundmarkWordDao != null) {
      return _soundmarkWordDao;
    } else {
      synchronized(this) {
        if(_soundmarkWordDao == null) {
          _soundmarkWordDao = new SoundmarkWordDao_Impl(this);
        }
        return _soundmarkWordDao;
      }
    }
  }

  @Override
  public KeyDurDao keyDurDao() {
    if (_keyDurDao != null) {
      return _keyDurDao;
    } else {
      synchronized(this) {
        if(_keyDurDao == null) {
          _keyDurDao = new KeyDurDao_Impl(this);
        }
        return _keyDurDao;
      }
    }
  }

  @Override
  public MstClassroomDataDao mstClassroomDataDao() {
    if (_mstClassroomDataDao != null) {
      return _mstClassroomDataDao;
    } else {
      synchronized(this) {
        if(_mstClassroomDataDao == null) {
          _mstClassroomDataDao = new MstClassroomDataDao_Impl(this);
        }
        return _mstClassroomDataDao;
      }
    }
  }

  @Override
  public MstTvLogDao mstTvLogDao() {
    if (_mstTvLogDao != null) {
      return _mstTvLogDao;
    } else {
      synchronized(this) {
        if(_mstTvLogDao == null) {
          _mstTvLogDao = new MstTvLogDao_Impl(this);
        }
        return _mstTvLogDao;
      }
    }
  }
}
