package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.local.LocalData;
import com.amap.api.maps.AMapException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AMap's OfflineMapManager (closed SDK). The offline packages are the cities of the
 * stand-in's local data set (plus the national overview and Hong Kong with Macau, which the app's hot
 * list offers): a download goes through waiting, loading (progress over time), unzipping and done
 * without a network, and the downloaded set is kept in shared preferences.
 */
public class OfflineMapManager {
    public interface OfflineMapDownloadListener {
        void onDownload(int status, int completeCode, String downName);

        void onCheckUpdate(boolean hasNew, String name);

        void onRemove(boolean success, String name, String describe);
    }

    public interface OfflineLoadedListener {
        void onVerifyComplete();
    }

    private static final String PREFS = "amap_offline_maps";
    private static final String OVERVIEW = "全国概要图";
    private static final String HONG_KONG_MACAU = "香港澳门";
    /** Download progress: STEP percent every TICK_MS. */
    private static final int STEP = 10;
    private static final long TICK_MS = 300;

    private final SharedPreferences prefs;
    private final OfflineMapDownloadListener listener;
    private final ArrayList<OfflineMapProvince> provinces = new ArrayList<>();
    private final ArrayList<OfflineMapCity> cities = new ArrayList<>();
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        this.listener = listener;
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> downloaded = prefs.getStringSet("downloaded", new HashSet<String>());
        OfflineMapProvince overview = new OfflineMapProvince(OVERVIEW);
        overview.getCityList().add(new OfflineMapCity(OVERVIEW, 10485760L));
        provinces.add(overview);
        OfflineMapProvince hongKongMacau = new OfflineMapProvince(HONG_KONG_MACAU);
        hongKongMacau.getCityList().add(new OfflineMapCity(HONG_KONG_MACAU, 31457280L));
        provinces.add(hongKongMacau);
        for (LocalData.Province p : LocalData.get().provinces) {
            OfflineMapProvince province = new OfflineMapProvince(p.name);
            for (LocalData.City c : p.cities) {
                province.getCityList().add(new OfflineMapCity(c.name, c.size));
            }
            provinces.add(province);
        }
        for (OfflineMapProvince p : provinces) {
            for (OfflineMapCity c : p.getCityList()) {
                if (downloaded.contains(c.getCity())) {
                    c.state = OfflineMapStatus.SUCCESS;
                    c.completeCode = 100;
                }
                cities.add(c);
            }
        }
    }

    public void setOnOfflineLoadedListener(final OfflineLoadedListener loadedListener) {
        if (loadedListener != null) {
            later(loadedListener::onVerifyComplete);
        }
    }

    public OfflineMapCity getItemByCityName(String name) {
        LocalData.City known = LocalData.get().findCity(name);
        for (OfflineMapCity c : cities) {
            if (c.getCity().equals(name) || (known != null && c.getCity().equals(known.name))) {
                return c;
            }
        }
        return null;
    }

    public OfflineMapProvince getItemByProvinceName(String name) {
        for (OfflineMapProvince p : provinces) {
            if (p.getProvinceName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    public ArrayList<OfflineMapProvince> getOfflineMapProvinceList() {
        return new ArrayList<>(provinces);
    }

    public ArrayList<OfflineMapCity> getDownloadOfflineMapCityList() {
        ArrayList<OfflineMapCity> done = new ArrayList<>();
        for (OfflineMapCity c : cities) {
            if (c.state == OfflineMapStatus.SUCCESS) {
                done.add(c);
            }
        }
        return done;
    }

    public ArrayList<OfflineMapCity> getDownloadingCityList() {
        ArrayList<OfflineMapCity> going = new ArrayList<>();
        for (OfflineMapCity c : cities) {
            if (c.state == OfflineMapStatus.WAITING || c.state == OfflineMapStatus.LOADING
                    || c.state == OfflineMapStatus.UNZIP || c.state == OfflineMapStatus.PAUSE) {
                going.add(c);
            }
        }
        return going;
    }

    /**
     * Starts (or resumes) the download of a city's package: waiting, then loading in steps of
     * STEP percent every TICK_MS (from where a paused download stopped), then unzipping, then done.
     */
    public void downloadByCityName(String name) throws AMapException {
        final OfflineMapCity city = getItemByCityName(name);
        if (city == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException: " + name);
        }
        if (city.state == OfflineMapStatus.SUCCESS || city.state == OfflineMapStatus.WAITING
                || city.state == OfflineMapStatus.LOADING || city.state == OfflineMapStatus.UNZIP) {
            return;
        }
        city.state = OfflineMapStatus.WAITING;
        report(city);
        later(() -> {
            if (city.state != OfflineMapStatus.WAITING) {
                return;
            }
            city.state = OfflineMapStatus.LOADING;
            report(city);
            later(new Runnable() {
                @Override
                public void run() {
                    if (city.state != OfflineMapStatus.LOADING) {
                        return;
                    }
                    city.completeCode = Math.min(100, city.completeCode + STEP);
                    if (city.completeCode < 100) {
                        report(city);
                        later(this, TICK_MS);
                        return;
                    }
                    city.state = OfflineMapStatus.UNZIP;
                    report(city);
                    later(() -> {
                        if (city.state != OfflineMapStatus.UNZIP) {
                            return;
                        }
                        city.state = OfflineMapStatus.SUCCESS;
                        saveDownloaded();
                        report(city);
                    }, TICK_MS);
                }
            }, TICK_MS);
        });
    }

    /** Pauses every download under way. */
    public void pause() {
        for (OfflineMapCity c : cities) {
            if (c.state == OfflineMapStatus.WAITING || c.state == OfflineMapStatus.LOADING
                    || c.state == OfflineMapStatus.UNZIP) {
                c.state = OfflineMapStatus.PAUSE;
                report(c);
            }
        }
    }

    public void remove(String name) {
        final OfflineMapCity city = getItemByCityName(name);
        final boolean success = city != null;
        if (success) {
            city.state = OfflineMapStatus.CHECKUPDATES;
            city.completeCode = 0;
            saveDownloaded();
        }
        later(() -> {
            if (listener != null) {
                listener.onRemove(success, name, success ? "" : "没有该城市");
            }
        });
    }

    public void destroy() {
        for (Runnable r : pending) {
            LocalData.cancel(r);
        }
        pending.clear();
    }

    private void report(OfflineMapCity city) {
        if (listener != null) {
            listener.onDownload(city.state, city.completeCode, city.getCity());
        }
    }

    private void later(final Runnable r) {
        later(r, 0);
    }

    private void later(final Runnable r, long delayMillis) {
        Runnable once = new Runnable() {
            @Override
            public void run() {
                pending.remove(this);
                r.run();
            }
        };
        pending.add(once);
        LocalData.postDelayed(once, delayMillis);
    }

    private void saveDownloaded() {
        Set<String> downloaded = new HashSet<>();
        for (OfflineMapCity c : cities) {
            if (c.state == OfflineMapStatus.SUCCESS) {
                downloaded.add(c.getCity());
            }
        }
        prefs.edit().putStringSet("downloaded", downloaded).apply();
    }
}
