/*
 * Gives access to a prebuilt SQLite file in the app's files directory. openDatabase opens it
 * read-write into the database field, and close shuts that handle before the helper's own.
 * onCreate and onUpgrade do nothing, so the schema comes entirely from the existing file.
 */
package com.welmero.tmap.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.welmero.tmap.app.App;

public class FavPoiDbHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;
    public final Context context;

    public FavPoiDbHelper(Context context) {
        super(context, "fav_poi.sdb", null, 1);
        this.context = context;
    }

    // 检查数据库文件是否存在
    public final boolean databaseExists() {
        // Existence is tested by a read-only open attempt; an SQLiteException counts as absent or
        // unreadable, and a handle that did open is closed at once.
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(App.getInstance().getFilesDir().getAbsolutePath() + "/fav_poi.sdb", null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            // 数据库不存在或无法打开
        }

        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null;
    }

    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }

    public void logDbExistence() {
        boolean dbExist = databaseExists();
        new StringBuilder().append("dbExist: ").append(dbExist);
    }

    public void openDatabase() {
        // Must run before the database field is used, since it stays null until then; a file that
        // can't be opened makes this throw SQLiteException.
        database = SQLiteDatabase.openDatabase(App.getInstance().getFilesDir().getAbsolutePath() + "/fav_poi.sdb", null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 不创建数据库和表，依赖外部数据库文件
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 不做任何处理
    }
}
