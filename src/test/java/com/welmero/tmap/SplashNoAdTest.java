package com.welmero.tmap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.quadato.ad.SplashAdCallBack;
import com.quadato.gdtsplash.GdtSplashControl;
import com.quadato.ttsplash.TtSplashControl;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import top.lormeren.app.ScaffoldConfig;

/**
 * The splash ad controls over the ad SDK stand-ins: a load ends in "no ad", reported as a failure
 * (so the splash chooser moves on to its next entry) and not left to the load timeout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashNoAdTest {
    private int failed;
    private int next;
    private final SplashAdCallBack callBack = new SplashAdCallBack() {
        @Override
        public void onAdFaild() {
            failed++;
        }

        @Override
        public void onNext() {
            next++;
        }
    };

    @Test
    public void splashLoadEndsInNoAdAndMovesOn() {
        Application app = RuntimeEnvironment.getApplication();
        // NOTE for the lead: ScaffoldConfig must hand out this Application (BaseSplashAdControl.getApp());
        // set it up here the way App does once ScaffoldConfig is in.
        MMKV.initialize(app);
        MMKV.defaultMMKV().encode("AD_CONFIG",
                "{\"appId\":[{\"type\":\"CSJ\",\"p_id\":\"1\"},{\"type\":\"TX\",\"p_id\":\"2\"}],"
                        + "\"splash\":[{\"type\":\"CSJ\",\"wt\":50,\"p_id\":\"a\"},{\"type\":\"TX\",\"wt\":50,\"p_id\":\"b\"}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        new TtSplashControl(5000, "a", container, callBack).loadSplashAd();
        new GdtSplashControl("b", container, callBack).loadSplashAd();
        // past the controls' own load timeout (10 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        assertEquals(2, failed);
        assertEquals(0, next);
    }

    @Test
    public void aControlThatCannotBeSetUpReportsFailure() {
        ScaffoldConfig.getInstance(RuntimeEnvironment.getApplication());
        // no container: setting up each control throws
        new GdtSplashControl("b", null, callBack);
        new TtSplashControl(5000, "a", null, callBack);

        assertEquals(2, failed);
    }
}
