/*
 * Room database implementation with a single table, fav_my_info, holding saved places: address,
 * POI name and uid, latitude, longitude and an auto-increment id. Room calls createOpenHelper and
 * createInvalidationTracker while building the database. The delegate then creates, validates or
 * drops the schema, and on open it stores the connection and starts invalidation tracking.
 * favInfoDao lazily creates one DAO shared by all callers, and clearAllTables empties the table
 * inside a transaction.
 */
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

import app.track.dao.FavInfoDao;
import app.track.dao.FavInfoDaoImpl;

public final class FavInfoRoomDatabase_Impl extends FavInfoRoomDatabase {

    /**
     * Volatile so that the unlocked first read in favInfoDao sees a fully constructed DAO
     * published by another thread.
     */
    public volatile FavInfoDao _favInfoDao;

    public InvalidationTracker createInvalidationTracker() {
        HashMap _hashMap = new HashMap(0);
        HashMap _hashMap2 = new HashMap(0);
        // With empty shadow-table and view maps, only fav_my_info is tracked for change
        // notifications.
        return new InvalidationTracker(this, _hashMap, _hashMap2, new String[] {"fav_my_info"});
    }

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1, plus the identity hash that RoomOpenHelper compares against the value
        // stored in room_master_table to detect a schema change on open.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(1), "48fa15f27233047d675a43f08be26f68", "e3c2f536fe9ef3f1f8d2c3924dabcae8");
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
            database.execSQL("CREATE TABLE IF NOT EXISTS `fav_my_info` (`addr` TEXT NOT NULL, `uspoiname` TEXT NOT NULL, `uspoiuid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 stores the same identity hash passed to RoomOpenHelper, so a later open can
            // confirm that the on-disk schema matches.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '48fa15f27233047d675a43f08be26f68')");
        }

        public void dropAllTables(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `fav_my_info`");
            // Callbacks are notified only after the table has been dropped, so
            // onDestructiveMigration runs against the emptied schema.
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
            // The connection is stored before the invalidation tracker is initialised and before
            // user callbacks run, so both can use it.
            mDatabase = database;
            FavInfoRoomDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (mCallbacks != null) {
                int _size = mCallbacks.size();

                for (int _i = 0; _i < _size; ++_i) {
                    ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(database);
                }
            }

        }

        public void onPreMigrate(SupportSQLiteDatabase database) {
            // FTS sync triggers are removed before any migration runs.
            DBUtil.dropFtsSyncTriggers(database);
        }

        public void onPostMigrate(SupportSQLiteDatabase database) {
        }

        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            HashMap<String, TableInfo.Column> _columnsFavInfo = new HashMap(6);
            _columnsFavInfo.put("addr", new TableInfo.Column("addr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFavInfo.put("uspoiname", new TableInfo.Column("uspoiname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFavInfo.put("uspoiuid", new TableInfo.Column("uspoiuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFavInfo.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFavInfo.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFavInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            HashSet<TableInfo.ForeignKey> _foreignKeysFavInfo = new HashSet(0);

            HashSet<TableInfo.Index> _indicesFavInfo = new HashSet(0);
            TableInfo _infoFavInfo = new TableInfo("fav_my_info", _columnsFavInfo, _foreignKeysFavInfo, _indicesFavInfo);
            TableInfo _existingFavInfo = TableInfo.read(database, "fav_my_info");
            // Any difference in a column's name, type, nullability or primary-key position fails
            // validation, and the message lists the expected and found layouts.
            if (!_infoFavInfo.equals(_existingFavInfo)) {
                return new RoomOpenHelper.ValidationResult(false, "fav_my_info(com.welmero.tmap.entity.FavInfoBean).\n Expected:\n" + _infoFavInfo + "\n Found:\n" + _existingFavInfo);
            } else {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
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
        // Lists the DAO's required converters so Room can check that each one was supplied when
        // the database was built.
        _typeConvertersMap.put(FavInfoDao.class, FavInfoDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the DAO exists, and the inner
     * check stops two racing threads from each creating one.
     */
    public FavInfoDao favInfoDao() {
        if (this._favInfoDao != null) {
            return this._favInfoDao;
        } else {
            synchronized (this) {
                if (this._favInfoDao == null) {
                    this._favInfoDao = new FavInfoDaoImpl(this);
                }

                return this._favInfoDao;
            }
        }
    }

    public void clearAllTables() {
        // Throws when called on the main thread, because this takes a writable connection and
        // deletes every row.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `fav_my_info`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint runs, followed by VACUUM to
            // reclaim the freed space. VACUUM is skipped while an outer transaction is still open,
            // since it cannot run inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }
}
