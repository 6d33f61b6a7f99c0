/*
 * Starts offline map downloads by city name through an AMap OfflineMapManager. Its download,
 * update-check and removal callbacks are accepted but ignored.
 */
package app.route;

import android.content.Context;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.jalvinor.map.IOfflineMapService;

public class OfflineMapService implements IOfflineMapService, OfflineMapManager.OfflineMapDownloadListener {
    public OfflineMapManager offlineMapManager;

    public OfflineMapService(Context context)
    {
        try {
            // If construction throws, the exception is printed and the manager stays null.
            // startDoawLoadCityMap then returns at once, and destroy does nothing.
            offlineMapManager = new OfflineMapManager(context,this);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        if (offlineMapManager != null) {
            offlineMapManager.destroy();
        }
    }

    @Override
    public void onDownload(int status, int completeCode, String downName) {

    }

    @Override
    public void onCheckUpdate(boolean hasNew, String name) {

    }

    @Override
    public void onRemove(boolean success, String name, String describe) {

    }

    @Override
    public void startDoawLoadCityMap(String city) {
        if (offlineMapManager == null) {
            return;
        }
        try {
            // A download failure is only printed, so the caller gets no signal whether the
            // download started.
            offlineMapManager.downloadByCityName(city);
        }catch (AMapException ex)
        {
            ex.printStackTrace();
        }
    }
}
