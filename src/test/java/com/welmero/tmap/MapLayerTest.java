package com.welmero.tmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.galdetia.mapsdk.MapView;
import com.jalvinor.map.IGeoCoder;
import com.jalvinor.map.ILocationService;
import com.jalvinor.map.IOverlay;
import com.jalvinor.map.IRoutePlanSearch;
import com.jalvinor.map.ISuggestionSearch;
import com.jalvinor.map.Location;
import com.jalvinor.map.data.SuggestionResult;
import com.welmero.tmap.ui.RouteLineStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.route.AmapMapView;

/**
 * The map facade on the AMap engine inside an activity: a marker, a location fix from the device,
 * its address, input tips and a driving route between two places of the stand-in's data set.
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class MapLayerTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void amapEngineMarksLocatesGeocodesSuggestsAndPlansADrive() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MapView mapView = new MapView(activity);
        activity.setContentView(mapView);
        mapView.switchEngine(MapView.Engine.AMAP);
        assertEquals(MapView.Engine.AMAP, mapView.getEngine());

        // a marker overlay at 天安门 (GCJ-02)
        Location tiananmen = new Location();
        tiananmen.setGaoDeLatitude(39.908823);
        tiananmen.setGaoDeLongitude(116.39747);
        IOverlay marker = mapView.addOverlay(tiananmen, R.mipmap.route_start);
        assertNotNull(marker);
        AmapMapView amap = (AmapMapView) mapView.getMap();
        assertEquals(1, amap.markers.size());
        assertEquals(39.908823, amap.markers.get(0).getPosition().latitude, 1e-9);

        // a fix from the device (WGS-84), reported shifted to GCJ-02 with its city
        final List<ILocationService.LocationResult> fixes = new ArrayList<>();
        ILocationService locationService = mapView.getLocationService();
        locationService.registerLocationListener(fixes::add);
        locationService.start(activity, false);
        android.location.Location device = new android.location.Location(LocationManager.GPS_PROVIDER);
        device.setLatitude(39.907424);
        device.setLongitude(116.391227);
        device.setAccuracy(8f);
        device.setTime(System.currentTimeMillis());
        device.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(device);
        idle();
        assertFalse(fixes.isEmpty());
        Location fix = fixes.get(0).getLocation();
        assertEquals(ILocationService.LocationResult.TypeGpsLocation, fixes.get(0).getType());
        assertEquals("北京市", fix.getCity());
        // the GCJ-02 shift near Beijing is about +0.0014 latitude, +0.0062 longitude
        assertEquals(39.908823, fix.getGaoDeLatitude(), 0.0005);
        assertEquals(116.39747, fix.getGaoDeLongitude(), 0.0005);
        assertEquals(fix.getGaoDeLatitude() + 0.006, fix.getLatitude(), 0.002);

        // its address
        final List<IGeoCoder.IGeoCoderResult> addresses = new ArrayList<>();
        final List<Location> nearby = new ArrayList<>();
        IGeoCoder geoCoder = mapView.getGeoCoder();
        geoCoder.setOnGetGeoCodeResultListener((result, places) -> {
            addresses.add(result);
            nearby.addAll(places);
        });
        geoCoder.reverseGeoCode(fix);
        idle();
        assertEquals(1, addresses.size());
        assertEquals("北京市", addresses.get(0).getCity());
        assertEquals("010", addresses.get(0).getCityCode());
        assertEquals("东长安街", addresses.get(0).getAddress());
        assertEquals("天安门", nearby.get(0).getAddrStr());

        // input tips for a keyword
        final List<SuggestionResult> tips = new ArrayList<>();
        ISuggestionSearch suggestionSearch = mapView.getSuggestionSearch();
        suggestionSearch.addListener(tips::addAll);
        suggestionSearch.search("北京", "北京西", true);
        idle();
        assertEquals("北京西站", tips.get(0).getKey());
        Location westStation = tips.get(0).getPt();
        assertEquals(39.894939, westStation.getGaoDeLatitude(), 1e-9);

        // a driving route from 北京西站 to 北京站 (39.902842, 116.427281)
        Location beijingStation = new Location();
        beijingStation.setGaoDeLatitude(39.902842);
        beijingStation.setGaoDeLongitude(116.427281);
        final int[] distanceAndDuration = new int[2];
        mapView.setRoutePlanSearch(new RouteLineStyle());
        IRoutePlanSearch routeSearch = mapView.getRoutePlanSearch();
        routeSearch.addListener(new IRoutePlanSearch.IRoutePlanSearchListener() {
            @Override
            public void onGetRouteResult(int distance, int duration, int direction, IOverlay overlay, Location first, String extra) {
                distanceAndDuration[0] = distance;
                distanceAndDuration[1] = duration;
            }

            @Override
            public void onGetFail() {
            }
        });
        routeSearch.drivingSearch(westStation, beijingStation, 0, true);
        idle();
        // straight line: about 9.07 km, at 10 m/s about 907 s
        assertEquals(9070, distanceAndDuration[0], 30);
        assertEquals(distanceAndDuration[0] / 10.0, distanceAndDuration[1], 2);
        assertTrue(amap.getAMap().getPolylines().size() >= 1);
    }

    /** A view pinned near the map's left edge is centred on its point, and again after the map moves. */
    @Test
    public void amapPinnedViewIsCentredOnItsPoint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapView mapView = new MapView(activity);
        activity.setContentView(mapView);
        mapView.switchEngine(MapView.Engine.AMAP);
        idle();
        AmapMapView amap = (AmapMapView) mapView.getMap();
        Location place = amap.getFromScreenLocation(new android.graphics.Point(40, 100));
        android.view.View pin = new android.view.View(activity);
        mapView.addView(20, 60, android.view.View.VISIBLE, place, pin);
        android.graphics.Point at = amap.toScreenLocation(place);
        assertEquals(at.x - 30, pin.getLeft());
        assertEquals(at.y - 10, pin.getTop());

        Location moved = amap.getFromScreenLocation(new android.graphics.Point(20, 60));
        amap.setLocationData(moved);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        at = amap.toScreenLocation(place);
        assertEquals(at.x - 30, pin.getLeft());
        assertEquals(at.y - 10, pin.getTop());
    }
}
