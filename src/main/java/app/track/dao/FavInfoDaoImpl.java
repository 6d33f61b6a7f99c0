/*
 * Implements FavInfoDao as SQL against the fav_my_info table of the given RoomDatabase. The
 * constructor builds one insertion adapter and two reusable delete statements, all bound to that
 * database. Each write runs its statement inside a transaction. Each read runs a query and maps
 * every row into a FavInfoBean, setting the id after construction. Each method first asserts that
 * it is not inside a suspending transaction, and cursors and statements are released in finally
 * blocks so a failure does not leave them held.
 */
package app.track.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmero.tmap.entity.FavInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FavInfoDaoImpl implements FavInfoDao {
  /**
   * Database shared by the adapter, both delete statements and both queries.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FavInfoBean> __insertionAdapterOfFavInfoBean;

  /**
   * Reused statement object; every acquire must be paired with a release, as deleteByUspoiuid does
   * in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUspoiuid;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavInfoBean = new EntityInsertionAdapter<FavInfoBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an unsaved bean leaves the id to the database,
        // while an id such as 7 is inserted as 7. OR ABORT makes a constraint conflict fail the
        // statement rather than replace a row.
        return "INSERT OR ABORT INTO `fav_my_info` (`addr`,`uspoiname`,`uspoiuid`,`lat`,`lon`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavInfoBean value) {
        if (value.getAddr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddr());
        }
        if (value.getUspoiname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUspoiname());
        }
        if (value.getUspoiuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUspoiuid());
        }
        // Coordinates and id are primitives, so they are always bound as values and never as NULL.
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLon());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByUspoiuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from fav_my_info where uspoiuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fav_my_info";
        return _query;
      }
    };
  }

  @Override
  public void insert(FavInfoBean fav) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavInfoBean.insert(fav);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List getAll() {
    final String _sql = "SELECT * FROM fav_my_info ORDER BY id DESC";
    // A pooled query with zero arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "addr");
      final int _cursorIndexOfUspoiname = CursorUtil.getColumnIndexOrThrow(_cursor, "uspoiname");
      final int _cursorIndexOfUspoiuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uspoiuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavInfoBean _item;
        final String _tmpAddr;
        if (_cursor.isNull(_cursorIndexOfAddr)) {
          _tmpAddr = null;
        } else {
          _tmpAddr = _cursor.getString(_cursorIndexOfAddr);
        }
        final String _tmpUspoiname;
        if (_cursor.isNull(_cursorIndexOfUspoiname)) {
          _tmpUspoiname = null;
        } else {
          _tmpUspoiname = _cursor.getString(_cursorIndexOfUspoiname);
        }
        final String _tmpUspoiuid;
        if (_cursor.isNull(_cursorIndexOfUspoiuid)) {
          _tmpUspoiuid = null;
        } else {
          _tmpUspoiuid = _cursor.getString(_cursorIndexOfUspoiuid);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        // The constructor takes only the five data fields, so the id read next is set separately.
        _item = new FavInfoBean(_tmpAddr,_tmpUspoiname,_tmpUspoiuid,_tmpLat,_tmpLon);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByUspoiuid(String uspoiuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUspoiuid.acquire();
    int _argIndex = 1;
    // A null uspoiuid is bound as NULL, and in SQL uspoiuid = NULL matches no row, so the delete
    // removes nothing.
    if (uspoiuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uspoiuid);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete but discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, on success and on failure
      // alike.
      __preparedStmtOfDeleteByUspoiuid.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table inside a single transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public FavInfoBean query(String uspoiuid) {
    // With no ORDER BY, LIMIT 1 keeps one row when several share a uspoiuid, and which one is not
    // fixed.
    final String _sql = "SELECT * FROM fav_my_info where uspoiuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteByUspoiuid, a null key matches no row, so the method returns null.
    if (uspoiuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uspoiuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "addr");
      final int _cursorIndexOfUspoiname = CursorUtil.getColumnIndexOrThrow(_cursor, "uspoiname");
      final int _cursorIndexOfUspoiuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uspoiuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final FavInfoBean _result;
      // moveToFirst is false when nothing matched, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpAddr;
        if (_cursor.isNull(_cursorIndexOfAddr)) {
          _tmpAddr = null;
        } else {
          _tmpAddr = _cursor.getString(_cursorIndexOfAddr);
        }
        final String _tmpUspoiname;
        if (_cursor.isNull(_cursorIndexOfUspoiname)) {
          _tmpUspoiname = null;
        } else {
          _tmpUspoiname = _cursor.getString(_cursorIndexOfUspoiname);
        }
        final String _tmpUspoiuid;
        if (_cursor.isNull(_cursorIndexOfUspoiuid)) {
          _tmpUspoiuid = null;
        } else {
          _tmpUspoiuid = _cursor.getString(_cursorIndexOfUspoiuid);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result = new FavInfoBean(_tmpAddr,_tmpUspoiname,_tmpUspoiuid,_tmpLat,_tmpLon);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the bean's columns need no type converters.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
