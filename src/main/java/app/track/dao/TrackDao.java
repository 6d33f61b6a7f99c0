/*
 * Declares the track table's operations: inserting tracks and their data points, listing tracks,
 * deleting either kind, and fetching records by track id.
 */
package app.track.dao;

import com.welmero.tmap.entity.TrackBean;
import com.welmero.tmap.entity.TrackDataBean;

import java.util.List;

/**
 * 轨迹表
 */
public interface TrackDao {
    void insertTrack(TrackBean trackBean);

    void insertData(TrackDataBean trackDataBean);

    List<TrackBean> getAllTracks();

    //删除轨迹
    int deleteTrack(TrackBean bean);

    //删除点
    int deleteData(TrackDataBean bean);

    //查询点
    List<TrackBean> findDataByTrackId(long trackId);

    //查询点
    List<TrackDataBean> findDataOfTrack(long trackId);
}
