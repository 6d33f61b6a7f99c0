/*
 * Wraps an AMapLocationClient as a process-wide singleton. It requests a high-accuracy fix with
 * address every second, converts each accepted fix into the app's Location, caches the newest one,
 * and passes it to every registered LocationListener. start can first switch on background
 * location with a foreground notification on Android O and later. stop halts updates; release also
 * drops all listeners and disables background mode. If creating the client throws, client stays
 * null and the start, stop and release calls skip it. A single TrackListener separately receives
 * beans handed to sendTrack.
 */
package app.route;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jalvinor.map.ILocationService;
import com.jalvinor.map.LocTrackBean;
import com.jalvinor.map.Location;

import app.notification.BusPathFormatter;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationService implements ILocationService,AMapLocationListener {
    /**
     * 定位服务二次封装
     */

    public AMapLocationClient client = null;
    public List<LocationListener> listeners;

    public static volatile AMapLocationService instance = null;

    public Location lastLocation;

    public TrackListener trackListener;

    public Notification notification;



    /**
     * The listener list is created before the try block, so registering and unregistering work
     * even when client setup fails.
     */
    public AMapLocationService(Context context)
    {
        listeners = new ArrayList<LocationListener>();
        try {
            // 声明mlocationClient对象
            client = new AMapLocationClient(context);
            // 设置定位参数
            client.setLocationOption(createOption());
            // 设置定位监听
            client.setLocationListener(this);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking on the volatile instance creates the service at most once. Only the
     * context from the first call is used; later calls ignore theirs.
     */
    public static AMapLocationService getInstance(Context context)
    {
        if(instance==null) {
            synchronized (AMapLocationService.class) {
                if (instance == null) {
                    instance = new AMapLocationService(context);
                }
            }
        }
        return instance;
    }

    public AMapLocationClientOption createOption()
    {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // Interval in milliseconds: one fix request per second while started.
        option.setInterval(1000);
        // 设置是否使用传感器
        option.setSensorEnable(true);
        option.setWifiScan(true);
        option.setKillProcess(false);
        return option;
    }


    /**
     * Copies the AMap fix into a Location whose Gaode coordinates, address fields, speed and
     * accuracy (stored as radius) are filled through setters after the constructor.
     */
    public final Location toLocation(AMapLocation location)
    {
         Location converted = new Location(0,0, location.getCity(),  location.getBearing(), location.getTime());
        converted.setGaoDeLatitude(location.getLatitude());
        converted.setGaoDeLongitude(location.getLongitude());
        converted.setAddrStr(location.getAddress());
        converted.setDistrict(location.getDistrict());
        converted.setCityCode(location.getCityCode());
        converted.setAreaCode(location.getAdCode());
        converted.setProvince(location.getProvince());
        converted.setCountry(location.getCountry());
        converted.setSpeed(location.getSpeed());
        converted.setRadius(location.getAccuracy());
        // The time is set to the device clock at conversion.
        converted.setTime(System.currentTimeMillis());
        // The AMap location type 1 maps to type 61; every other type maps to 161.
        if(location.getLocationType()!=1)
        {
            converted.setType(161);
        }
        else {
            converted.setType(61);
        }

        return converted;
    }

    @Override
    public void disableBackgroundLocation() {
        if(client!=null) {
            client.disableBackgroundLocation(true);
        }
    }

    @Override
    public com.jalvinor.map.Location getLocation() {
        return lastLocation!=null?lastLocation:null;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        new StringBuilder().append("Type:").append(location.getLocationType()).append("Accuracy:").append(location.getAccuracy()).toString();
        // A fix is accepted only with error code 0, a location type other than 9, and accuracy
        // under 500. For example, error 0 with accuracy 650 is ignored, so lastLocation and the
        // listeners keep the previous fix.
        boolean isSuccess=location.getErrorCode()==0 && location.getLocationType()!=9 && location.getAccuracy()<500;
        if(isSuccess) {
            Location newLocation = toLocation(location);
            // lastLocation is a separate conversion from the object handed to listeners, so
            // changes a listener makes to its Location do not reach the cache.
            this.lastLocation = toLocation(location);
            for (LocationListener l : listeners) {
                l.onReceiveLocation(new com.jalvinor.map.LocationResult(newLocation, newLocation.getType(), ""));
            }
        }
    }

    @Override
    public void registerLocationListener(LocationListener listener) {
        // There is no duplicate check; a listener added twice is called twice per fix.
        listeners.add(listener);
    }

    @Override
    public void registerTrackListener(TrackListener listener) {
        // Only one track listener is held; a new one replaces the old.
        trackListener=listener;
    }

    @Override
    public void release() {
        if(client!=null) {
            client.stopLocation();
        }
        // Listeners are cleared after location updates stop, and background mode is disabled after
        // that.
        listeners.clear();
        if(client!=null) {
            client.disableBackgroundLocation(true);
        }
    }

    @Override
    public void sendTrack(LocTrackBean bean) {
        if(trackListener!=null)
        {
            trackListener.onTrackFinish(bean);
        }
    }

    @Override
    public void start(Context context,Boolean isbg) {
        if(client!=null) {
            // Background mode is requested only when isbg is true and the device runs Android O or
            // later. The notification is built and shown with id 45 before updates begin.
            if(isbg && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notification = BusPathFormatter.createNotification(context);
                client.enableBackgroundLocation(45, notification);
            }
            client.startLocation();
        }
    }

    @Override
    public void stop() {
        if(client!=null) {
            client.stopLocation();
        }
    }

    @Override
    public void unRegisterLocationListener(LocationListener listener) {
        // Removes the first matching registration only.
        listeners.remove(listener);
    }
}
