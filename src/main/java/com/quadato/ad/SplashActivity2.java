/*
 * Runs a splash screen that tries a configured sequence of splash-ad providers and moves on to
 * nextActivity when they are exhausted or skipped. onCreate calls start, which goes straight to
 * next when AppStateUtils says to skip or the device is charging; otherwise it loads the "splash"
 * entries from AdConfiguration and calls choseAd. choseAd takes the entry at retryTimes and
 * dispatches on its type to a loader that builds a control by reflection. A control's failure
 * callback re-enters choseAd, so entries are tried in order, and currentSplashAdControl receives
 * the forwarded lifecycle calls.
 */
package com.quadato.ad;

import util.AppLogger;
import app.util.ReflectAdLoader;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;
import com.th.supplement.utils.BatteryUtils;
import com.quadato.ad.model.AdConfiguration;
import com.quadato.ad.model.AdPosEle;

import java.util.List;

import top.lormeren.app.ScaffoldConfig;
import top.lormeren.base.view.activity.SimpleActivity;

import state.AppStateUtils;

public abstract class SplashActivity2 extends SimpleActivity {
    private static final String TAG = "SplashActivity2";

    /**
     * Set in start before choseAd runs, so every loader receives the resolved container.
     */
    private FrameLayout mSplashContainer;

    /**
     * Each holds the last control built for its provider, or null if reflection failed;
     * transferCanJumpValue scans all four.
     */
    private BaseSplashAdControl gdtSplashControl = null;
    private BaseSplashAdControl ttSplashControl = null;
    private BaseSplashAdControl ksSplashControl = null;
    private BaseSplashAdControl hwSplashControl = null;

    /**
     * 广告时间:ms
     */
    private int adTime = 5000;

    /**
     * 当前重试了多少次
     */
    private int retryTimes = 0;

    /**
     * True between onStart and onStop while no control exists yet; it seeds canJump of the first
     * control loaded.
     */
    boolean isFirstCanJump = false;

    /**
     * 保存当前开屏广告实例
     */
    private ISplashAdControl currentSplashAdControl;

    private final BaseSplashAdControl[] mSplashControls
            = {gdtSplashControl, ttSplashControl, ksSplashControl, hwSplashControl};

    /**
     * Ordered ad positions for "splash"; retryTimes indexes the next one to try.
     */
    private List<AdPosEle> eles;

    /**
     * start runs before initThirdSDK, so the config is read and the first load begins before
     * subclass SDK setup; initThirdSDK still runs even if start already called next.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_splash_control);
        start();
        initThirdSDK();
    }

    public abstract void initThirdSDK();

    /**
     * Lifecycle calls reach only the current control; controls that failed earlier receive none.
     */
    @Override
    public void onPause() {
        super.onPause();
        log("onPause");
        if (currentSplashAdControl != null) {
            currentSplashAdControl.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        log("onResume");
        if (currentSplashAdControl != null) {
            currentSplashAdControl.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        log("activity onStart");
        // With no control yet, records that the Activity is started so the first control's canJump
        // begins true; a throwable from the control is swallowed so it does not propagate out of
        // onStart.
        try {
            if (currentSplashAdControl != null) {
                currentSplashAdControl.onStart();
            } else {
                isFirstCanJump = true;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        log("activity onStop");
        // Mirrors onStart: clears isFirstCanJump while no control exists yet.
        try {
            if (currentSplashAdControl != null) {
                currentSplashAdControl.onStop();
            } else {
                isFirstCanJump = false;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("activity onDestroy");
        // Only the current control receives onDestroy, and any throwable from it is swallowed.
        try {
            if (currentSplashAdControl != null) {
                currentSplashAdControl.onDestroy();
            }
        } catch (Throwable ignored) {
        }

    }

    /**
     * Builds the tt control with adTime and the position id; on failure the callback retries the
     * next entry through retryChoseAd, falling back to next if that throws, and onNext leaves the
     * splash.
     */
    private void loadTtSplashAd(String posId) {
        this.ttSplashControl = getTtSplashControl(adTime, posId, mSplashContainer, new SplashAdCallBack() {
            @Override
            public void onAdFaild() {
                try {
                    log("穿山甲广告失败重选");
                    retryChoseAd(SplashActivity2.this);
                } catch (Throwable e) {
                    next();
                }
            }

            @Override
            public void onNext() {
                next();
            }
        });
        // A null control means reflective construction failed, so the next entry is tried at once;
        // this recursion ends because choseAd advances retryTimes.
        if (ttSplashControl == null) {
            log("ttSplashControl == null");
            choseAd();
            return;
        }
        // canJump must be copied before currentSplashAdControl is replaced, since
        // transferCanJumpValue matches against the previous current control.
        transferCanJumpValue(ttSplashControl);
        currentSplashAdControl = ttSplashControl;
        currentSplashAdControl.loadSplashAd();
    }

    /**
     * Same flow as loadTtSplashAd, but the gdt control is built without adTime.
     */
    private void loadGdtSplashAd(String posId) {
        this.gdtSplashControl = getGdtSplashControl(posId, mSplashContainer, new SplashAdCallBack() {
            @Override
            public void onAdFaild() {
                try {
                    log("广点通广告失败重选");
                    retryChoseAd(SplashActivity2.this);
                } catch (Throwable e) {
                    next();
                }
            }

            @Override
            public void onNext() {
                next();
            }
        });
        if (gdtSplashControl == null) {
            log("gdtSplashControl == null");
            choseAd();
            return;
        }
        transferCanJumpValue(gdtSplashControl);
        currentSplashAdControl = gdtSplashControl;
        currentSplashAdControl.loadSplashAd();
    }

    /**
     * Same flow as loadGdtSplashAd, using the ks control class.
     */
    private void loadKsSplashAd(String posId) {
        this.ksSplashControl = getKsSplashControl(posId, mSplashContainer, new SplashAdCallBack() {
            @Override
            public void onAdFaild() {
                try {
                    log("华为广告失败重选");
                    retryChoseAd(SplashActivity2.this);
                } catch (Throwable e) {
                    next();
                }
            }

            @Override
            public void onNext() {
                next();
            }
        });
        if (ksSplashControl == null) {
            log("ksSplashControl == null");
            choseAd();
            return;
        }
        transferCanJumpValue(ksSplashControl);
        currentSplashAdControl = ksSplashControl;
        currentSplashAdControl.loadSplashAd();
    }

    /**
     * Same flow as loadTtSplashAd, passing adTime to the hw control.
     */
    private void loadHwSplashAd(String posId) {
        this.hwSplashControl = getHwSplashControl(adTime, posId, mSplashContainer, new SplashAdCallBack() {
            @Override
            public void onAdFaild() {
                try {
                    log("华为广告失败重选");
                    retryChoseAd(SplashActivity2.this);
                } catch (Throwable e) {
                    next();
                }
            }

            @Override
            public void onNext() {
                next();
            }
        });
        if (hwSplashControl == null) {
            log("hwSplashControl == null");
            choseAd();
            return;
        }
        transferCanJumpValue(hwSplashControl);
        currentSplashAdControl = hwSplashControl;
        currentSplashAdControl.loadSplashAd();
    }

    /**
     * Static entry used by the failure callbacks to re-enter choseAd on the given activity.
     */
    public static void retryChoseAd(SplashActivity2 activity) {
        activity.choseAd();
    }

    private void choseAd() {
        log("选择广告");
        // Ends the sequence when there is no config or every entry has been tried; e.g. with 2
        // entries, the third call sees retryTimes 2 and calls next.
        if (eles == null || eles.isEmpty() || (eles.size() <= retryTimes)) {
            log("广告完成，进入下一页");
            next();
            return;
        }
        AdPosEle ele = eles.get(retryTimes);
        // retryTimes advances before dispatch, so a loader that fails synchronously and re-enters
        // choseAd picks the following entry instead of looping on this one.
        retryTimes = retryTimes + 1;
        // Type strings are matched exactly and case-sensitively.
        if ("HW".equals(ele.getType())) {//加载华为
            loadHwSplashAd(ele.getP_id());
            return;
        }
        if ("CSJ".equals(ele.getType())) {//加载头条
            loadTtSplashAd(ele.getP_id());
            return;
        }
        if ("TX".equals(ele.getType())) {//加载广点通
            loadGdtSplashAd(ele.getP_id());
            return;
        }
        if ("KS".equals(ele.getType())) {
            loadKsSplashAd(ele.getP_id());
            return;
        }

        // An unrecognised type ends the whole sequence rather than skipping to later entries.
        log("如果没有匹配到广告则进入下一页");
        next();
    }

    /**
     * Copies canJump from the previous control when it is one of the four control fields other
     * than currentControl. Otherwise it uses isFirstCanJump.
     */
    private void transferCanJumpValue(BaseSplashAdControl currentControl) {
        if (mSplashControls == null || mSplashControls.length == 0) {
            currentControl.canJump = isFirstCanJump;
            return;
        }
        boolean isMatch = false;
        // Scans a fresh array of the current field values. Example: tt fails, then gdt loads;
        // gdtSplashControl is skipped as currentControl, ttSplashControl equals
        // currentSplashAdControl, so gdt inherits tt's canJump. If the same provider is retried,
        // its field already holds the new control, no field matches the old one, and canJump falls
        // back to isFirstCanJump.
        for (BaseSplashAdControl it : new BaseSplashAdControl[]{gdtSplashControl, ttSplashControl, ksSplashControl, hwSplashControl}) {
            if ((it == currentControl) || (it == null)) {
                continue;
            } else if (currentSplashAdControl == it) {
                isMatch = true;
                currentControl.canJump = it.canJump;
                break;
            }
        }
        // Also covers the first load, when currentSplashAdControl is still null and no non-null
        // field can match it.
        if (!isMatch) {
            currentControl.canJump = isFirstCanJump;
        }
    }

    /**
     * 独立出来 用于广点通sdk的隔离
     *
     * @param posId
     */
    public BaseSplashAdControl getGdtSplashControl(String posId, FrameLayout mSplashContainer, SplashAdCallBack callBack) {
        // Constructs the named class through ReflectAdLoader with (posId, container, callback);
        // any throwable during lookup, construction or the cast yields null, so the caller moves
        // to the next entry.
        try {
            return (BaseSplashAdControl) ReflectAdLoader.on("com.quadato.gdtsplash.GdtSplashControl")
                    .create(posId, mSplashContainer, callBack)
                    .get();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 独立出来 用于华为sdk的隔离
     *
     * @param adTime
     * @param posId
     */
    public BaseSplashAdControl getHwSplashControl(int adTime, String posId, FrameLayout mSplashContainer, SplashAdCallBack callBack) {
        // Same reflective construction, with adTime passed as the first constructor argument.
        try {
            return (BaseSplashAdControl) ReflectAdLoader.on("com.quadato.hwsplash.HwSplashControl")
                    .create(adTime, posId, mSplashContainer, callBack)
                    .get();
        } catch (Throwable e) {
            return null;
        }
    }

    public BaseSplashAdControl getKsSplashControl(String posId, FrameLayout mSplashContainer, SplashAdCallBack callBack) {
        // Reflective construction with the same argument list as the gdt control; null on any
        // throwable.
        try {
            return (BaseSplashAdControl) ReflectAdLoader.on("com.quadato.kssplash.KsSplashControl")
                    .create(posId, mSplashContainer, callBack)
                    .get();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 独立出来 用于头条sdk的隔离
     *
     * @param adTime
     * @param posId
     */

    public BaseSplashAdControl getTtSplashControl(int adTime, String posId, FrameLayout mSplashContainer, SplashAdCallBack callBack) {
        // Same reflective construction as the hw control, with adTime first; null on any
        // throwable.
        try {
            return (BaseSplashAdControl) ReflectAdLoader.on("com.quadato.ttsplash.TtSplashControl")
                    .create(adTime, posId, mSplashContainer, callBack)
                    .get();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 设置广告时间
     *
     * @param adTime
     */
    public void setAdTime(int adTime) {
        // Only controls built after this call see the new value, and only tt and hw controls
        // receive it; start already runs inside onCreate, so the first load uses the value set
        // before super.onCreate.
        this.adTime = adTime;
    }

    /**
     * Activity class launched by next once the splash ends.
     */
    public abstract Class<?> nextActivity();

    /**
     * 启动
     */
    public void start() {
        // The container id is looked up in the com.th.supplement resources, so the layout set in
        // onCreate must contain a view with that id.
        mSplashContainer = (FrameLayout) findViewById(com.th.supplement.R.id.splash_container);

        // 不满足展示广告的条件时直接进入下一页
        if (AppStateUtils.shouldSkipAd(ScaffoldConfig.getApplication()) || BatteryUtils.isCharging()) {
            next();
            return;
        }

        // Reads the stored config string under AD_CONFIG; when it is absent or empty,
        // AdConfiguration.test_demo is used instead.
        String data = MMKV.defaultMMKV().decodeString("AD_CONFIG", null);
        if (TextUtils.isEmpty(data)) {
            data = AdConfiguration.test_demo;
        }
        log("data===>" + data);
        // The shared AdConfiguration instance is refreshed with this string before the splash
        // positions are fetched from it.
        AdConfiguration.getInstance().refreshStore(data);
        eles = AdConfiguration.getInstance().fetchAdPosEle("splash");
        log("初次加载广告");
        choseAd();
    }

    public void next() {
        // After finish, isFinishing is true, so when the failure, onNext and exhaustion paths each
        // call next, only the first call launches nextActivity.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, nextActivity());
        startActivity(intent);
        finish();
    }


    /**
     * Logs at info level under the class tag, unlike the debug-level helpers in the ad base
     * classes.
     */
    public void log(String s) {
        AppLogger.tag(TAG).i(s);
    }

}
