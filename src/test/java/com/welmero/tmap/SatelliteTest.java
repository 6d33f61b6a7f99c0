package com.welmero.tmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.tmap.ui.satellite.GpsSkyView;
import com.welmero.tmap.ui.satellite.SateDetailFragment;
import com.welmero.tmap.ui.satellite.SateInfoDetailActivity;
import com.welmero.tmap.ui.satellite.SateListFragment;
import com.welmero.tmap.ui.satellite.SateLiteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The satellite screen over the device's GNSS status and NMEA output (Robolectric's location
 * manager is the device): the satellites it reports in the list, the sky view, the single-satellite
 * screen and the fix details; the list refreshes at most every two seconds and shows the newest
 * snapshot of each satellite; without location permission the screen asks for it.
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class SatelliteTest {
    private Application app;
    private ShadowLocationManager device;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        device = shadowOf(locationManager);
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass: the screen measures its two-second refresh window on the wall clock. */
    private static void wait(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** BeiDou 12 at the zenith and used in the fix (on B1I), GPS 5 on the eastern horizon, GLONASS 7 with no signal. */
    private static GnssStatus sky(float gpsCn0, boolean gpsUsed) {
        return new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 12, 42f, 90f, 0f, true, true, true,
                        true, 1561.098e6f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 5, gpsCn0, 0f, 90f, true, false, gpsUsed,
                        false, 0f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_GLONASS, 7, 0f, 45f, 180f, false, false, false,
                        false, 0f, false, 0f)
                .build();
    }

    private SateLiteActivity openScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SateLiteActivity activity = Robolectric.buildActivity(SateLiteActivity.class,
                new Intent(app, SateLiteActivity.class).putExtra("FISRST", true)).setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(SateLiteActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.tv_sate_name));
        }
        return names;
    }

    @Test
    public void satellitesTheDeviceReportsShowInTheListTheSkyViewAndTheirOwnScreen() {
        SateLiteActivity activity = openScreen();
        device.simulateGnssStatus(sky(30f, false));
        idle();

        // sky view: one icon per satellite, at its azimuth and elevation (north up)
        GpsSkyView skyView = activity.findViewById(R.id.g_view);
        skyView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        skyView.layout(0, 0, 400, 400);
        final List<RectF> drawn = new ArrayList<>();
        skyView.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                drawn.add(new RectF(dst));
            }
        });
        assertEquals(3, drawn.size());
        assertEquals(200f, drawn.get(0).centerX(), 0.5f); // BeiDou at the zenith
        assertEquals(200f, drawn.get(0).centerY(), 0.5f);
        assertTrue(drawn.get(1).centerX() > 350f); // GPS due east on the horizon
        assertEquals(200f, drawn.get(1).centerY(), 0.5f);
        assertTrue(drawn.get(2).centerY() > 250f); // GLONASS due south

        // the list, by constellation
        activity.findViewById(R.id.iv_switch_list).performClick();
        idle();
        SateListFragment listFragment = fragment(activity, SateListFragment.class);
        layout(activity.getWindow().getDecorView());
        RecyclerView list = listFragment.getView().findViewById(R.id.list_03d6);
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> names = rows(list);
        assertEquals("BDS(北斗)_12", names.get(0));
        assertEquals("GPS_5", names.get(1));
        assertEquals("GLONASS_7", names.get(2));

        // a row opens the satellite's own screen
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SateInfoDetailActivity.class.getName(), next.getComponent().getClassName());
        SateInfoDetailActivity detail = Robolectric.buildActivity(SateInfoDetailActivity.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals("BDS(北斗)_12", text(root, R.id.tv_sate_name));
        assertEquals("中国", text(root, R.id.tv_sate_country));
        assertEquals("B1I", text(root, R.id.tv_sate_freq));
        assertEquals("42.0", text(root, R.id.tv_sate_snr));
        assertEquals("AEU", text(root, R.id.tv_sate_flags));
        assertEquals("90.0", text(root, R.id.tv_sate_elevation));
    }

    @Test
    public void fixDetailsComeFromTheLocationNmeaAndStatus() {
        SateLiteActivity activity = openScreen();
        device.simulateGnssStatus(sky(30f, true));
        idle();
        activity.findViewById(R.id.iv_switch_list).performClick();
        idle();
        View listView = fragment(activity, SateListFragment.class).getView();
        listView.findViewById(R.id.container_00dd).performClick();
        idle();
        SateDetailFragment detailFragment = fragment(activity, SateDetailFragment.class);
        assertTrue(detailFragment.isVisible());
        View detail = detailFragment.getView();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087243);
        fix.setLongitude(116.3975281);
        fix.setAltitude(52.5);
        fix.setAccuracy(3f);
        fix.setTime(System.currentTimeMillis());
        device.simulateLocation(fix);
        device.simulateGnssStatusFirstFix(12345);
        device.simulateNmeaMessage("$GNGGA,023000.00,3954.5234,N,11623.8517,E,1,12,0.9,48.7,M,-8.2,M,,*5C", 1L);
        device.simulateNmeaMessage("$GNGSA,A,3,05,12,,,,,,,,,,,1.6,0.9,1.3*2A", 2L);
        wait(2100);
        device.simulateGnssStatus(sky(30f, true));
        idle();

        assertEquals("39.9087243 °", text(detail, R.id.tv_detail_latitude));
        assertEquals("116.3975281 °", text(detail, R.id.tv_detail_longitude));
        assertEquals("52.5 m", text(detail, R.id.tv_detail_altitude));
        assertEquals("48.7 m", text(detail, R.id.tv_detail_altitude_msl));
        assertEquals("1.6", text(detail, R.id.tv_detail_pdop));
        assertEquals("0.9/1.3", text(detail, R.id.tv_detail_hvdop));
        assertEquals("12.3 s", text(detail, R.id.tv_detail_ttff));
        assertEquals("2", text(detail, R.id.tv_detail_used));
        assertEquals("2", text(detail, R.id.tv_detail_in_view));
        assertEquals("3", text(detail, R.id.tv_detail_total));
    }

    @Test
    public void bearingStaysShownWhenTheFixHasABearingAccuracy() {
        SateLiteActivity activity = openScreen();
        activity.findViewById(R.id.iv_switch_list).performClick();
        idle();
        fragment(activity, SateListFragment.class).getView().findViewById(R.id.container_00dd).performClick();
        idle();
        View detail = fragment(activity, SateDetailFragment.class).getView();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087243);
        fix.setLongitude(116.3975281);
        fix.setBearing(123.4f);
        fix.setBearingAccuracyDegrees(5f);
        fix.setTime(System.currentTimeMillis());
        device.simulateLocation(fix);
        idle();

        assertEquals("123.4 ° ±5.0 °", text(detail, R.id.tv_detail_bearing));
    }

    @Test
    public void listRefreshesAtMostEveryTwoSecondsWithTheNewestSnapshotOfEachSatellite() {
        SateLiteActivity activity = openScreen();
        device.simulateGnssStatus(sky(30f, false));
        idle();
        activity.findViewById(R.id.iv_switch_list).performClick();
        idle();
        View listView = fragment(activity, SateListFragment.class).getView();
        wait(2100);
        device.simulateGnssStatus(sky(30f, false));
        idle();
        assertEquals("1/2/3", text(listView, R.id.label_three_066e));

        // within two seconds of that refresh: held back
        wait(300);
        device.simulateGnssStatus(sky(35f, true));
        idle();
        assertEquals("1/2/3", text(listView, R.id.label_three_066e));

        // after them: both held snapshots go out, each satellite once, the newest values winning
        wait(1900);
        device.simulateGnssStatus(sky(0f, false));
        idle();
        assertEquals("1/1/3", text(listView, R.id.label_three_066e));
        layout(activity.getWindow().getDecorView());
        RecyclerView list = listView.findViewById(R.id.list_03d6);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutLocationPermissionTheScreenAsksAndListensToNothing() {
        SateLiteActivity activity = Robolectric.buildActivity(SateLiteActivity.class,
                new Intent(app, SateLiteActivity.class).putExtra("FISRST", true)).setup().get();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_permission).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_permission_location).getVisibility());
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        device.simulateGnssStatus(sky(30f, true));
        idle();
        activity.findViewById(R.id.iv_switch_list).performClick();
        idle();
        layout(activity.getWindow().getDecorView());
        RecyclerView list = fragment(activity, SateListFragment.class).getView().findViewById(R.id.list_03d6);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
