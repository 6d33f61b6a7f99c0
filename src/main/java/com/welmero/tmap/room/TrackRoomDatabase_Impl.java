package com.welmero.tmap.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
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

import app.track.dao.TrackDao;
import app.track.dao.TrackDaoImpl;

/**
 * Room database with the tables track and trackdata, at schema version 1, in the form of
 * FavInfoRoomDatabase_Impl. The identity hash is the MD5 of the two CREATE TABLE statements.
 */
public final class TrackRoomDatabase_Impl extends TrackRoomDatabase {

    public volatile TrackDao _trackDao;

    public InvalidationTracker createInvalidationTracker() {
        HashMap _hashMap = new HashMap(0);
        HashMap _hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, _hashMap, _hashMap2, new String[] {"track", "trackdata"});
    }

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(1), "3c75d8d66982462a3cffb08fc264945f", "3c75d8d66982462a3cffb08fc264945f");
        Context _context = configuration.context;
        String _name = configuration.name;
        SupportSQLiteOpenHelper.Configuration _configuration = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_configuration);
        return _helper;
    }

    class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        OpenHelperDelegate(int version) {
            super(version);
        }

        public void createAllTables(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `track` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `startAddress` TEXT NOT NULL, `endAddress` TEXT NOT NULL, `heat` INTEGER NOT NULL, `useTime` INTEGER NOT NULL, `speed` REAL NOT NULL, `length` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `trackdata` (`index` INTEGER NOT NULL, `superId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c75d8d66982462a3cffb08fc264945f')");
        }

        public void dropAllTables(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `track`");
            database.execSQL("DROP TABLE IF EXISTS `trackdata`");
            if (mCallbacks != null) {
                int _size = mCallbacks.size();

                for (int _i = 0; _i < _size; ++_i) {
                    ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(database);
                }
            }

        }

        public void onCreate(SupportSQLiteDatabase database) {
            if (mCallbacks != null) {
                int _size = mCallbacks.size();

                for (int _i = 0; _i < _size; ++_i) {
                    ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(database);
                }
            }

        }

        public void onOpen(SupportSQLiteDatabase database) {
            mDatabase = database;
            TrackRoomDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (mCallbacks != null) {
                int _size = mCallbacks.size();

                for (int _i = 0; _i < _size; ++_i) {
                    ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(database);
                }
            }

        }

        public void onPreMigrate(SupportSQLiteDatabase database) {
            DBUtil.dropFtsSyncTriggers(database);
        }

        public void onPostMigrate(SupportSQLiteDatabase database) {
        }

        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            HashMap<String, TableInfo.Column> _columnsTrack = new HashMap(10);
            _columnsTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrack.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrack.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrack.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrack.put("startAddress", new TableInfo.Column("startAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrack.put("endAddress", new TableInfo.Column("endAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrack.put("heat", new TableInfo.Column("heat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrack.put("useTime", new TableInfo.Column("useTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrack.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrack.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            HashSet<TableInfo.ForeignKey> _foreignKeysTrack = new HashSet(0);
            HashSet<TableInfo.Index> _indicesTrack = new HashSet(0);
            TableInfo _infoTrack = new TableInfo("track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
            TableInfo _existingTrack = TableInfo.read(database, "track");
            if (!_infoTrack.equals(_existingTrack)) {
                return new RoomOpenHelper.ValidationResult(false, "track(com.welmero.tmap.entity.TrackBean).\n Expected:\n" + _infoTrack + "\n Found:\n" + _existingTrack);
            }
            HashMap<String, TableInfo.Column> _columnsTrackdata = new HashMap(5);
            _columnsTrackdata.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrackdata.put("superId", new TableInfo.Column("superId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrackdata.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrackdata.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTrackdata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            HashSet<TableInfo.ForeignKey> _foreignKeysTrackdata = new HashSet(0);
            HashSet<TableInfo.Index> _indicesTrackdata = new HashSet(0);
            TableInfo _infoTrackdata = new TableInfo("trackdata", _columnsTrackdata, _foreignKeysTrackdata, _indicesTrackdata);
            TableInfo _existingTrackdata = TableInfo.read(database, "trackdata");
            if (!_infoTrackdata.equals(_existingTrackdata)) {
                return new RoomOpenHelper.ValidationResult(false, "trackdata(com.welmero.tmap.entity.TrackDataBean).\n Expected:\n" + _infoTrackdata + "\n Found:\n" + _existingTrackdata);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    public List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    public Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(TrackDao.class, TrackDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    public TrackDao trackDao() {
        if (this._trackDao != null) {
            return this._trackDao;
        } else {
            synchronized (this) {
                if (this._trackDao == null) {
                    this._trackDao = new TrackDaoImpl(this);
                }

                return this._trackDao;
            }
        }
    }

    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `track`");
            _db.execSQL("DELETE FROM `trackdata`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }
}
