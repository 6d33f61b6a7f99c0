/*
 * Runs the SDK LocationClient as a process-wide singleton and passes each received fix to the
 * registered listeners as the app's LocationResult. The constructor creates the client with a
 * fixed high-accuracy option set. It registers one BDAbstractLocationListener, which stores the
 * latest fix in location and notifies the listeners in order. start, stop,
 * disableBackgroundLocation and release control the client, and start can also switch it to
 * foreground mode with a notification. Track beans are passed straight to a single TrackListener.
 */
package app.baidu;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jalvinor.map.ILocationService;
import com.jalvinor.map.LocTrackBean;
import com.jalvinor.map.Location;

import app.notification.BusPathFormatter;

import java.util.ArrayList;
import java.util.List;

public class LocationServiceImpl implements ILocationService {

    public BDAbstractLocationListener locationListener;
    /**
     * volatile, so the double-checked locking in getInstance gives other threads a fully
     * constructed instance.
     */
    public static volatile LocationServiceImpl instance = null;
    public List listeners = new ArrayList();
    public Location location;
    /**
     * Created in the constructor before first use. The constructor, start and stop synchronize on
     * it, so their work on the client does not interleave.
     */
    public Object lock;
    public Notification notification;

    public LocationClient locationClient = null;
    /**
     * Built lazily by getLocationOption and reused afterwards.
     */
    public LocationClientOption defaultOption;
    /**
     * The last non-null option passed to applyOption.
     */
    public LocationClientOption customOption;
    public TrackListener trackListener;

    public LocationServiceImpl(Context context) {
        lock = new Object();
        synchronized (lock) {
            if (locationClient == null) {
                try {
                    // Privacy agreement is set before the client is constructed. A constructor
                    // exception is only printed.
                    LocationClient.setAgreePrivacy(true);
                    locationClient = new LocationClient(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If construction failed, locationClient is still null, and setLocOption inside
                // initLocationListener throws NullPointerException.
                initLocationListener();
            }
        }
    }

    /**
     * The outer check skips the lock once the instance exists. The context passed on later calls
     * is ignored.
     */
    public static LocationServiceImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationServiceImpl.class) {
                if (instance == null) {
                    instance = new LocationServiceImpl(context);
                }
            }
        }
        StringBuilder append = new StringBuilder().append(" 创建 LocationClient44444 ").append(instance);

        return instance;
    }

    /**
     * Only drops the reference; the old instance's client is not stopped here. The next
     * getInstance builds a new instance and client.
     */
    public static void resetInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Builds the default option once; later calls return that same object, even after applyOption
     * has stored a custom one.
     */
    public LocationClientOption getLocationOption() {
        if (defaultOption == null) {
            //可通过此处自行创建LocationClientOption
            defaultOption = new LocationClientOption();
            /**
             * 设置定位模式，共三种：
             * LocationMode.Battery_Saving 低功耗定位模式
             * LocationMode.Device_Sensors 仅设备定位模式
             * LocationMode.Hight_Accuracy 高精度定位模式
             */
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            /**
             * 打开GPS定位
             */
            defaultOption.setOpenGps(true);
            /**
             * 设置返回坐标系类型
             * bd09ll：百度经纬度坐标
             */
            defaultOption.setCoorType("bd09ll");
            /**
             * 设置请求位置间隔，单位ms
             */
            defaultOption.setScanSpan(2000);
            /**
             * 需要返回地址信息
             */
            defaultOption.setIsNeedAddress(true);
            /**
             * 需要设备方向结果
             */
            defaultOption.setNeedDeviceDirect(true);
            defaultOption.setLocationNotify(false);
            defaultOption.setIgnoreKillProcess(true);
            /**
             * IsNeedLocationDescribe 可选，设置是否需要地址描述
             */
            defaultOption.setIsNeedLocationDescribe(true);
            /**
             * IsNeedLocationPoiList 可选，是否需要周边POI信息
             */
            defaultOption.setIsNeedLocationPoiList(true);
            defaultOption.SetIgnoreCacheException(false);
            /**
             * IsNeedAltitude 可选，设置是否需要海拔高度
             */
            defaultOption.setIsNeedAltitude(false);
        }
        return defaultOption;
    }

    /**
     * Requires a non-null locationClient. Calling it again would register a second listener, and
     * each fix would then reach the listeners twice.
     */
    public final void initLocationListener() {
        locationClient.setLocOption(getLocationOption());
        locationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null) {
                    // Only latitude, longitude, city code and city are copied from the fix.
                    Location location = new Location();
                    location.setLatitude(bdLocation.getLatitude());
                    location.setLongitude(bdLocation.getLongitude());
                    location.setCityCode(bdLocation.getCityCode());
                    location.setCity(bdLocation.getCity());
                    // Stored before the listeners are notified, so a listener calling getLocation
                    // sees this fix.
                    LocationServiceImpl.this.location = location;
                    // The indexed loop reads size() on each pass, so a listener added during a
                    // callback does not cause the ConcurrentModificationException that an iterator
                    // would.
                    for (int index = 0; index < listeners.size(); index++) {
                        LocationListener listener = (LocationListener) listeners.get(index);
                        listener.onReceiveLocation(new com.jalvinor.map.LocationResult(location, location.getType(), ""));
                    }
                }
            }
        };
        locationClient.registerLocationListener(locationListener);
    }

    @Override
    public void disableBackgroundLocation() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient.disableLocInForeground(true);
        }
    }

    /**
     * A running client is stopped before the new option is applied and is not restarted, so start
     * must be called again. A null option changes nothing.
     */
    public boolean applyOption(LocationClientOption option) {
        if (option != null) {
            if (locationClient.isStarted()) {
                //停止定位
                locationClient.stop();
            }
            customOption = option;
            locationClient.setLocOption(option);
        }
        return false;
    }

    @Override
    public Location getLocation() {
        return location != null ? location : null;
    }

    @Override
    public void registerLocationListener(LocationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void registerTrackListener(TrackListener listener) {
        trackListener = listener;
    }

    /**
     * Clears every listener but keeps the client and the singleton. start still works afterwards,
     * and later fixes reach only newly registered listeners.
     */
    @Override
    public void release() {
        //释放要销毁客户端
        if (locationClient != null) {
            locationClient.stop();
            locationClient.disableLocInForeground(true);
        }
        listeners.clear();
    }

    @Override
    public void sendTrack(LocTrackBean trackBean) {
        if (trackListener != null) {
            trackListener.onTrackFinish(trackBean);
        }
    }

    @Override
    public void start(Context context, Boolean ifAndroid8) {
        synchronized (lock) {
            if(locationClient != null){
                new StringBuilder().append("start client").append(locationClient);
                // A running client is stopped and started again rather than started twice.
                if(locationClient.isStarted()){
                    new StringBuilder().append("start isStarted").append(locationClient);
                    locationClient.stop();
                }
                locationClient.start();
                new StringBuilder().append("start start").append(locationClient);

                // Foreground mode is enabled only when ifAndroid8 is true and the device runs API
                // 26 or higher. A null ifAndroid8 throws NullPointerException on unboxing.
                if(ifAndroid8 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    notification = BusPathFormatter.createNotification(context);
                    locationClient.enableLocInForeground(2001, notification);
                }
            }
        }
    }

    @Override
    public void stop() {
        //停止定位
        synchronized (lock) {
            // Does nothing when the client was never created or is not started.
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }

    @Override
    public void unRegisterLocationListener(LocationListener listener) {
        // ArrayList.remove drops only the first equal entry, so a listener registered twice is
        // still notified once.
        listeners.remove(listener);
    }
}
