/*
 * Runs a splash screen that tries ad providers one after another from a configured list, until one
 * loads or the list runs out, and then moves on with next(). start() reads the stored config, or
 * the bundled default, asks AdConfiguration for the "splash" entries and calls choseAd().
 * choseAd() takes the entry at retryTimes, advances that counter and builds the matching control
 * by reflection. A control's failure callback re-enters choseAd() through reselectAd, so
 * retryTimes is the shared cursor through eles. Lifecycle callbacks go to whichever control is
 * current, and canJump is carried from the previous control to the new one.
 */
package com.quadato.ad;

import app.util.ReflectAdLoader;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;
import com.th.supplement.gg.splash.SplashActivity;
import com.th.supplement.utils.BatteryUtils;
import com.quadato.ad.model.AdConfiguration;
import com.quadato.ad.model.AdPosEle;
import com.quadato.ad.model.AdType;

import java.util.List;

import top.lormeren.app.ScaffoldConfig;

import state.AppStateUtils;

public abstract class SplashActivity3 extends SplashActivity {
    private BaseSplashAdControl gdtSplashControl = null;

    private BaseSplashAdControl ttSplashControl = null;

    private BaseSplashAdControl ksSplashControl = null;

    private BaseSplashAdControl hwSplashControl = null;

    /**
     * Display time in milliseconds, passed only to the HW and TT controls when they are built.
     */
    private int adTime = 5000;

    /**
     * Index of the next entry in eles to try; it only grows, so each entry is tried at most once
     * per activity.
     */
    private int retryTimes = 0;

    /**
     * 判断是否是第一次进入
     */
    boolean isFirstCanJump = false;

    /**
     * Fixed slots per provider: 0 GDT, 1 TT, 2 KS, 3 HW. A new control of the same provider
     * replaces the older one in its slot.
     */
    private final BaseSplashAdControl[] mSplashControls = new BaseSplashAdControl[4];

    /**
     * The control that receives lifecycle callbacks. It is null until the first control is built
     * successfully.
     */
    private ISplashAdControl currentSplashAdControl;

    private List<AdPosEle> eles;

    private FrameLayout mSplashContainer;

    /**
     * Uses one entry per call. With three entries, calls at retryTimes 0, 1 and 2 load entries 0,
     * 1 and 2, and the fourth call finds size 3 not greater than 3 and calls next(). An unmatched
     * type, including BD, goes straight to next() instead of trying the following entry.
     */
    private void choseAd() {
        log("选择广告");
        if (eles != null && !eles.isEmpty() && eles.size() > retryTimes) {
            AdPosEle ele = eles.get(retryTimes);
            // Incremented before loading, so a failure callback that re-enters choseAd() picks the
            // following entry.
            retryTimes++;
            if (AdType.HW.equals(ele.getType())) {
                loadHwSplashAd(ele.getP_id());
            } else if (AdType.CSJ.equals(ele.getType())) {
                loadTtSplashAd(ele.getP_id());
            } else if (AdType.TX.equals(ele.getType())) {
                loadGdtSplashAd(ele.getP_id());
            } else if (AdType.KS.equals(ele.getType())) {
                loadKsSplashAd(ele.getP_id());
            } else {
                log("如果没有匹配到广告则进入下一页");
                next();
            }
        } else {
            log("广告完成，进入下一页");
            // 如上所有广告竞价失败或广告请求完毕
            next();
        }
    }

    /**
     * 加载广点通广告
     *
     * @param posId 广告id
     */
    private void loadGdtSplashAd(String posId) {
        // If re-selecting after a failure throws, the callback gives up and calls next().
        gdtSplashControl = getGdtSplashControl(posId, mSplashContainer, new SplashAdCallBack() {
            @Override
            public void onAdFaild() {
                try {
                    log("广点通广告失败重选");
                    reselectAd(SplashActivity3.this);
                } catch (Throwable throwable) {
                    next();
                }

            }

            @Override
            public void onNext() {
                next();
            }
        });
        // A null control means the provider class could not be built; recurse into choseAd() to
        // try the next entry.
        if (gdtSplashControl == null) {
            log("gdtSplashControl == null");
            choseAd();
            return;
        }
        // Registered before the transfer, which skips the new control's own slot and reads canJump
        // from the control that is still current.
        mSplashControls[0] = gdtSplashControl;
        transferCanJumpValue(gdtSplashControl);
        // Set after the transfer so the transfer still sees the previous control as current.
        currentSplashAdControl = gdtSplashControl;
        gdtSplashControl.loadSplashAd();
    }

    /**
     * 加载华为广告
     *
     * @param posId 广告id
     */
    private void loadHwSplashAd(String posId) {
        // Unlike the GDT and KS factories, this one also receives adTime.
        hwSplashControl = getHwSplashControl(adTime, posId, mSplashContainer, new SplashAdCallBack() {
            @Override
            public void onAdFaild() {
                try {
                    log("华为广告失败重选");
                    reselectAd(SplashActivity3.this);
                } catch (Throwable throwable) {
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
        // Slot 3; same registration order as the GDT path.
        mSplashControls[3] = hwSplashControl;
        transferCanJumpValue(hwSplashControl);
        currentSplashAdControl = hwSplashControl;
        hwSplashControl.loadSplashAd();
    }

    /**
     * 加载快手广告
     *
     * @param posId 广告id
     */
    private void loadKsSplashAd(String posId) {
        // Same flow as the GDT loader, with slot 2.
        ksSplashControl = getKsSplashControl(posId, mSplashContainer, new SplashAdCallBack() {
            @Override
            public void onAdFaild() {
                try {
                    log("华为广告失败重选");
                    reselectAd(SplashActivity3.this);
                } catch (Throwable throwable) {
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
        mSplashControls[2] = ksSplashControl;
        transferCanJumpValue(ksSplashControl);
        currentSplashAdControl = ksSplashControl;
        ksSplashControl.loadSplashAd();
    }

    /**
     * 加载穿山甲广告
     *
     * @param posId 广告id
     */
    private void loadTtSplashAd(String posId) {
        // Receives adTime like the HW loader; registered in slot 1.
        ttSplashControl = getTtSplashControl(adTime, posId, mSplashContainer, new SplashAdCallBack() {
            @Override
            public void onAdFaild() {
                try {
                    log("穿山甲广告失败重选");
                    reselectAd(SplashActivity3.this);
                } catch (Throwable throwable) {
                    next();
                }
            }

            @Override
            public void onNext() {
                next();
            }
        });
        if (ttSplashControl == null) {
            log("ttSplashControl == null");
            choseAd();
            return;
        }
        mSplashControls[1] = ttSplashControl;
        transferCanJumpValue(ttSplashControl);
        currentSplashAdControl = ttSplashControl;
        ttSplashControl.loadSplashAd();
    }

    /**
     * Static entry used by the failure callbacks to move on to the next configured entry.
     */
    public static void reselectAd(SplashActivity3 activity) {
        activity.choseAd();
    }

    /**
     * 缓存上一个实例中的值
     *
     * @param splashControl 新的实例
     */
    private void transferCanJumpValue(BaseSplashAdControl splashControl) {
        // Copies canJump from the currently active control if it sits in another slot. On the
        // first load, or when the previous control shared this slot and was overwritten, no match
        // is found and isFirstCanJump is used.
        boolean flag = false;

        if (mSplashControls == null || mSplashControls.length == 0) {
            splashControl.canJump = isFirstCanJump;
            return;
        }
        for (BaseSplashAdControl control : mSplashControls) {
            if (control == splashControl) {
                continue;
            }
            if (control == null) {
                continue;
            }
            if (currentSplashAdControl == control) {
                splashControl.canJump = control.canJump;
                flag = true;
                break;
            }
        }
        if (!flag) {
            splashControl.canJump = isFirstCanJump;
        }
    }

    /**
     * Any throwable from the reflective lookup, the construction or the cast yields null, which
     * the caller treats as "skip this entry".
     */
    public BaseSplashAdControl getGdtSplashControl(String posId, FrameLayout mSplashContainer, SplashAdCallBack back) {
        try {
            return (BaseSplashAdControl)
                    ReflectAdLoader.on("com.quadato.gdtsplash.GdtSplashControl").create(posId, mSplashContainer, back).get();
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Passes adTime ahead of the id, container and callback.
     */
    public BaseSplashAdControl getHwSplashControl(int adTime, String posId, FrameLayout mSplashContainer, SplashAdCallBack back) {
        try {
            return (BaseSplashAdControl)
                    ReflectAdLoader.on("com.quadato.hwsplash.HwSplashControl").create(adTime, posId, mSplashContainer, back).get();
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Same argument order as the GDT factory.
     */
    public BaseSplashAdControl getKsSplashControl(String posId, FrameLayout mSplashContainer, SplashAdCallBack back) {
        try {
            return (BaseSplashAdControl)
                    ReflectAdLoader.on("com.quadato.kssplash.KsSplashControl").create(posId, mSplashContainer, back).get();
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Same argument order as the HW factory.
     */
    public BaseSplashAdControl getTtSplashControl(int adTime, String posId, FrameLayout mSplashContainer, SplashAdCallBack back) {
        try {
            return (BaseSplashAdControl)
                    ReflectAdLoader.on("com.quadato.ttsplash.TtSplashControl").create(adTime, posId, mSplashContainer, back).get();
        } catch (Throwable throwable) {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        log("activity onDestroy");
        try {

            // Throwables from the control are swallowed so activity teardown still finishes.
            if (currentSplashAdControl != null) {
                currentSplashAdControl.onDestroy();
            }
        } catch (Throwable throwable) {
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        log("onPause");
        // Forwarded only once a control exists.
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
        try {

            if (currentSplashAdControl != null) {
                currentSplashAdControl.onStart();
            } else {
                // With no control yet, record the start so the first control built gets canJump
                // true through transferCanJumpValue.
                isFirstCanJump = true;
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        log("activity onStop");
        try {

            if (currentSplashAdControl != null) {
                currentSplashAdControl.onStop();
            } else {
                // A stop before any control exists resets the flag, so a control built later
                // starts with canJump false.
                isFirstCanJump = false;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Affects only controls built after the call, because adTime is read when the HW or TT control
     * is created.
     */
    public void setAdTime(int adTime) {
        this.adTime = adTime;
    }

    @Override
    public void start() {
        // Must be found before choseAd(), since every factory receives this container.
        mSplashContainer = findViewById(com.th.supplement.R.id.splash_container);

        // Skips ads entirely when AppStateUtils says so or while charging.
        if (AppStateUtils.shouldSkipAd(ScaffoldConfig.getApplication()) || BatteryUtils.isCharging()) {
            next();
        } else {
            String data = MMKV.defaultMMKV().decodeString("AD_CONFIG", null);
            // A missing or empty stored config falls back to the bundled ad.json content.
            if (TextUtils.isEmpty(data)) data = AdConfiguration.test_demo;
            log("data===>" + data);
            AdConfiguration.getInstance().refreshStore(data);
            eles = AdConfiguration.getInstance().fetchAdPosEle("splash");
            log("初次加载广告");
            choseAd();
        }
    }
}
