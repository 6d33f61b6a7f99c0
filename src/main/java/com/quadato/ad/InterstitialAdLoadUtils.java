package com.quadato.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.quadato.ad.model.AdConfiguration;
import com.quadato.ad.model.AdPosEle;
import com.quadato.ad.model.AdType;
import com.quadato.ad.util.Constants;
import com.quadato.gdtsplash.GdtInterstitialAdLoadUtils;
import com.quadato.ttsplash.InterstitialExpressAdLoadUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * Interstitial ad for an ad position of the config (e.g. "window"). Tries the position's entries
 * in the order AdConfiguration gives them (CSJ full-screen video, TX interstitial) until one shows;
 * each failure moves to the next entry, and nothing is shown when all fail. The ad may only appear
 * over the activity it was loaded for.
 */
public class InterstitialAdLoadUtils {

    private static InterstitialAdLoadUtils instance;

    private final Activity activity;

    private List<AdPosEle> eles;

    private int next;

    private InterstitialAd current;

    /** The callback of the current loader; callbacks of loaders already dropped are ignored. */
    private ILoadAdCallback currentCallback;

    private InterstitialAdLoadUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * The loader for this activity; one for another activity is dropped.
     */
    public static InterstitialAdLoadUtils getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            if (instance != null) {
                instance.release();
            }
            instance = new InterstitialAdLoadUtils(activity);
        }
        return instance;
    }

    /**
     * Called whenever an activity comes to the front: a pending ad may show only while its own
     * activity is in front.
     */
    public static void ensureFloatWindowShowOnTargetActivity(Activity activity) {
        if (instance != null && instance.current != null) {
            instance.current.canShowAd(instance.activity == activity);
        }
    }

    public void loadAd(String pos) {
        release();
        // A missing or empty stored config falls back to the bundled ad.json text.
        String data = MMKV.defaultMMKV().decodeString(Constants.AD_CONFIG, null);
        if (TextUtils.isEmpty(data)) data = AdConfiguration.test_demo;
        AdConfiguration.getInstance().refreshStore(data);
        eles = AdConfiguration.getInstance().fetchAdPosEle(pos);
        next = 0;
        loadNext();
    }

    private void loadNext() {
        while (eles != null && next < eles.size()) {
            AdPosEle ele = eles.get(next++);
            ILoadAdCallback callback = new ILoadAdCallback() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClose() {
                    if (currentCallback == this) release();
                }

                @Override
                public void onLoadAdFailure(Object obj) {
                    if (currentCallback != this) return;
                    release();
                    loadNext();
                }
            };
            if (AdType.CSJ.equals(ele.getType())) {
                current = new InterstitialExpressAdLoadUtils(activity, ele.getP_id(), callback);
            } else if (AdType.TX.equals(ele.getType())) {
                current = new GdtInterstitialAdLoadUtils(activity, ele.getP_id(), callback);
            } else {
                continue;
            }
            currentCallback = callback;
            current.loadAd();
            return;
        }
    }

    private void release() {
        if (current != null) {
            current.onDestroy();
            current = null;
        }
        currentCallback = null;
    }
}
