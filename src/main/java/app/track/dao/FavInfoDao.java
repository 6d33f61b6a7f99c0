/*
 * Declares listing, inserting, single lookup and deletion of saved points, with lookup and
 * deletion keyed by uspoiuid.
 */
package app.track.dao;

import com.welmero.tmap.entity.FavInfoBean;

import java.util.List;

// 收藏点表
public interface FavInfoDao {
    /**
     * Ordered newest id first.
     */
    List<FavInfoBean> getAll();

    void insert(FavInfoBean fav);

    void deleteByUspoiuid(String uspoiuid);

    FavInfoBean query(String uspoiuid);

    void deleteAll();
}
