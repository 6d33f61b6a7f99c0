package com.welmero.tmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapStatus;
import com.tencent.mmkv.MMKV;
import com.welmero.tmap.ui.activity.OfflineMapActivity;
import com.welmero.tmap.ui.fragment.OfflineCitySearchFragment;
import com.welmero.tmap.ui.fragment.OfflineMapDownloadedFragment;
import com.welmero.tmap.ui.fragment.OfflineMapTabFragment;
import com.welmero.tmap.view.CircleBarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Offline maps over the AMap stand-in: search a city, download it (progress, then done), see it in
 * the downloaded list, remove it; a name that matches nothing leaves the list empty; a download can
 * be paused and resumed from the downloaded list.
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class OfflineMapTest {
    private static final String CITY = "杭州市";

    private OfflineMapActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        activity = Robolectric.buildActivity(OfflineMapActivity.class).setup().get();
        layout();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private View cityPage() {
        return find(activity.getSupportFragmentManager().getFragments(), OfflineCitySearchFragment.class).getView();
    }

    private RecyclerView downloadedList() {
        OfflineMapTabFragment tab = find(activity.getSupportFragmentManager().getFragments(), OfflineMapTabFragment.class);
        Fragment downloaded = find(tab.getChildFragmentManager().getFragments(), OfflineMapDownloadedFragment.class);
        return downloaded.getView().findViewById(R.id.list_03ed);
    }

    private RecyclerView search(String name) {
        ((EditText) cityPage().findViewById(R.id.etSearch)).setText(name);
        layout();
        return cityPage().findViewById(R.id.list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private OfflineMapCity city() {
        return activity.getOfflineMapManager().getItemByCityName(CITY);
    }

    /** Taps the row's city, then "下载离线地图" in the dialog. */
    private void download(View row) {
        row.findViewById(R.id.llContent).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("（未下载）", ((TextView) dialog.findViewById(R.id.tvDownload)).getText().toString());
        dialog.findViewById(R.id.tvDownloadCity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchDownloadSeeItProgressThenDownloadedAndRemoveIt() {
        RecyclerView results = search("杭州");
        assertTrue(results.getAdapter().getItemCount() > 0);
        View row = results.getChildAt(0);
        assertEquals(CITY, text(row, R.id.tvTitle));
        download(row);
        assertEquals("正在下载中...", text(row, R.id.tvDetail));

        // under way: the downloaded list shows it with its progress
        idleFor(1000);
        layout();
        assertEquals(OfflineMapStatus.LOADING, city().getState());
        assertTrue(city().getcompleteCode() > 0 && city().getcompleteCode() < 100);
        RecyclerView downloaded = downloadedList();
        assertEquals(1, downloaded.getAdapter().getItemCount());
        View managed = downloaded.getChildAt(0);
        assertEquals(CITY, text(managed, R.id.tvTitle));
        assertTrue(text(managed, R.id.tvDetail).startsWith("已下载 "));
        CircleBarView progress = managed.findViewById(R.id.progress);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // done
        idleFor(5000);
        layout();
        assertEquals(OfflineMapStatus.SUCCESS, city().getState());
        managed = downloadedList().getChildAt(0);
        assertEquals("已下载 61.5M", text(managed, R.id.tvDetail));
        assertEquals(View.GONE, managed.findViewById(R.id.progress).getVisibility());
        assertEquals("已下载 高德", text(search("杭州").getChildAt(0), R.id.tvDetail));

        // removed through the delete icon and its confirm dialog
        managed.findViewById(R.id.ivDelete).performClick();
        activity.getFragmentManager().executePendingTransactions();
        android.app.DialogFragment confirm =
                (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("dialogTag2");
        assertNotNull(confirm);
        confirm.getView().findViewById(R.id.tvConfirm).performClick();
        layout();
        assertEquals(0, downloadedList().getAdapter().getItemCount());
        assertEquals(OfflineMapStatus.CHECKUPDATES, city().getState());
        assertEquals("", text(search("杭州").getChildAt(0), R.id.tvDetail));
    }

    @Test
    public void aNameThatMatchesNothingLeavesTheListEmpty() {
        assertEquals(0, search("火星").getAdapter().getItemCount());
        // clearing the search brings back the grouped city list
        assertTrue(search("").getAdapter().getItemCount() > 10);
    }

    @Test
    public void aDownloadPausesAndResumesFromTheDownloadedList() {
        download(search("杭州").getChildAt(0));
        idleFor(700);
        layout();
        View managed = downloadedList().getChildAt(0);
        managed.findViewById(R.id.llContent).performClick();
        layout();
        assertEquals(OfflineMapStatus.PAUSE, city().getState());
        int held = city().getcompleteCode();
        idleFor(2000);
        layout();
        assertEquals(held, city().getcompleteCode());
        assertEquals("暂停下载", text(downloadedList().getChildAt(0), R.id.tvDetail));

        downloadedList().getChildAt(0).findViewById(R.id.llContent).performClick();
        idleFor(6000);
        layout();
        assertEquals(OfflineMapStatus.SUCCESS, city().getState());
        assertEquals("已下载 61.5M", text(downloadedList().getChildAt(0), R.id.tvDetail));
    }
}
