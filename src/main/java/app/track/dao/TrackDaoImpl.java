package app.track.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmero.tmap.entity.TrackBean;
import com.welmero.tmap.entity.TrackDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TrackDao over the track and trackdata tables of TrackRoomDatabase, written in the form Room's
 * processor gives FavInfoDaoImpl.
 */
public final class TrackDaoImpl implements TrackDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TrackBean> __insertionAdapterOfTrackBean;

  public final EntityInsertionAdapter<TrackDataBean> __insertionAdapterOfTrackDataBean;

  public final EntityDeletionOrUpdateAdapter<TrackBean> __deletionAdapterOfTrackBean;

  public final EntityDeletionOrUpdateAdapter<TrackDataBean> __deletionAdapterOfTrackDataBean;

  public TrackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackBean = new EntityInsertionAdapter<TrackBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `track` (`id`,`type`,`startTime`,`endTime`,`startAddress`,`endAddress`,`heat`,`useTime`,`speed`,`length`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        if (value.getStartAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartAddress());
        }
        if (value.getEndAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndAddress());
        }
        stmt.bindLong(7, value.getHeat());
        stmt.bindLong(8, value.getUseTime());
        stmt.bindDouble(9, value.getSpeed());
        stmt.bindLong(10, value.getLength());
      }
    };
    this.__insertionAdapterOfTrackDataBean = new EntityInsertionAdapter<TrackDataBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `trackdata` (`index`,`superId`,`latitude`,`longitude`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackDataBean value) {
        stmt.bindLong(1, value.getIndex());
        stmt.bindLong(2, value.getSuperId());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfTrackBean = new EntityDeletionOrUpdateAdapter<TrackBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `track` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfTrackDataBean = new EntityDeletionOrUpdateAdapter<TrackDataBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `trackdata` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackDataBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertTrack(TrackBean trackBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackBean.insert(trackBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertData(TrackDataBean trackDataBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackDataBean.insert(trackDataBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted.
   */
  @Override
  public int deleteTrack(TrackBean bean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfTrackBean.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(TrackDataBean bean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfTrackDataBean.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrackBean> getAllTracks() {
    final String _sql = "SELECT * FROM `track`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryTracks(_statement);
  }

  /**
   * The track row whose id is trackId (a track's id is its start time), as a list of none or one.
   */
  @Override
  public List<TrackBean> findDataByTrackId(long trackId) {
    final String _sql = "SELECT * FROM `track` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, trackId);
    return queryTracks(_statement);
  }

  /**
   * The points of one track in the order they were stored.
   */
  @Override
  public List<TrackDataBean> findDataOfTrack(long trackId) {
    final String _sql = "SELECT * FROM `trackdata` WHERE `superId` = ? ORDER BY `id`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, trackId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfSuperId = CursorUtil.getColumnIndexOrThrow(_cursor, "superId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<TrackDataBean> _result = new ArrayList<TrackDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackDataBean _item;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final long _tmpSuperId;
        _tmpSuperId = _cursor.getLong(_cursorIndexOfSuperId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item = new TrackDataBean(_tmpIndex,_tmpSuperId,_tmpLatitude,_tmpLongitude);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<TrackBean> queryTracks(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
      final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
      final int _cursorIndexOfHeat = CursorUtil.getColumnIndexOrThrow(_cursor, "heat");
      final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final List<TrackBean> _result = new ArrayList<TrackBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackBean _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpStartAddress;
        if (_cursor.isNull(_cursorIndexOfStartAddress)) {
          _tmpStartAddress = null;
        } else {
          _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
        }
        final String _tmpEndAddress;
        if (_cursor.isNull(_cursorIndexOfEndAddress)) {
          _tmpEndAddress = null;
        } else {
          _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
        }
        final int _tmpHeat;
        _tmpHeat = _cursor.getInt(_cursorIndexOfHeat);
        final int _tmpUseTime;
        _tmpUseTime = _cursor.getInt(_cursorIndexOfUseTime);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final int _tmpLength;
        _tmpLength = _cursor.getInt(_cursorIndexOfLength);
        _item = new TrackBean(_tmpId,_tmpType,_tmpStartTime,_tmpEndTime,_tmpStartAddress,_tmpEndAddress,_tmpHeat,_tmpUseTime,_tmpSpeed,_tmpLength);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
