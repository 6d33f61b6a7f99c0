/*
 * Loads and shows a GDT reward video with a five-second watchdog. A plain loadAd() creates the ad
 * and requests it, and onVideoCached then shows it at once. preloadAd() sets preload first, so
 * caching only marks the ad as cached; the next loadAd() shows it without a new request and clears
 * both flags. Each request or show arms AD_TIMEOUT_FAILURE, which reports a failure unless
 * onADShow, onError, onDestroy or a preload cache removes it first.
 */
package com.quadato.gdtsplash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.quadato.ad.ARewardAdCallback;
import com.quadato.ad.ILoadAdCallback;
import com.quadato.ad.InterstitialAd;

import java.util.Map;

import top.lormeren.app.ScaffoldConfig;
import top.lormeren.base.view.activity.SimpleActivity;

public class GdtRewardVideoLoadUtils extends InterstitialAd implements
		RewardVideoADListener {

	private static final String TAG = "GdtRewardVideoLoadUtils";
	private RewardVideoAD rewardVideoAD;
	private boolean cached;
	private boolean preload;
	private static final int AD_TIMEOUT_FAILURE = 0x48;
	private static final int TIMEOUT = 5000;
	/**
	 * Uses the Looper of the thread that builds this object, so the timeout runs on that thread;
	 * TIMEOUT is in milliseconds, as sendEmptyMessageDelayed expects.
	 */
	private final Handler handler = new Handler(Looper.myLooper()) {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			if (msg.what == AD_TIMEOUT_FAILURE) {
				adFailure("广告超时没有加载");
			}
		}
	};

	public GdtRewardVideoLoadUtils(@NonNull Activity activity,
			@NonNull String posId, ILoadAdCallback callBack) {
		super(activity, posId, callBack);
	}

	@Override
	public void init() {

		GdtInit.initTencentAd(context);

		rewardVideoAD = new RewardVideoAD(context, posId, this);

	}

	@Override
	public void loadAd() {
		try {
			// Both flags are needed: if only preload is set, the earlier request has not cached
			// yet, so a new ad object is created and requested again.
			if (cached && preload) {
				rewardVideoAD.showAD();
				handler.sendEmptyMessageDelayed(AD_TIMEOUT_FAILURE, TIMEOUT);
				// 重置标志
				cached = false;
				preload = false;
			} else {
				init();
				rewardVideoAD.loadAD();
				handler.sendEmptyMessageDelayed(AD_TIMEOUT_FAILURE, TIMEOUT);
			}
		} catch (Throwable e) {
			adFailure(e);
		}

	}

	@Override
	public void onADClick() {
		log(TAG, "onADClick");
	}

	@Override
	public void onADClose() {
		log(TAG, "onADClose");
		if (callback != null) callback.onAdClose();
	}

	@Override
	public void onADExpose() {
		log(TAG, "onADExpose");
	}

	@Override
	public void onADLoad() {
		log(TAG, "onADLoad");
	}

	@Override
	public void onADShow() {
		log(TAG, "onADShow");
		handler.removeMessages(AD_TIMEOUT_FAILURE);
		if (activity instanceof SimpleActivity) {
			SimpleActivity simpleActivity = (SimpleActivity) activity;
			// The show callback reaches the caller only while the page is at least STARTED; if the
			// activity is not a SimpleActivity, neither branch runs.
			if (simpleActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
				if (callback != null) callback.onAdShow();
			} else {
				// 页面未处于前台时，结束栈顶Activity
				Activity activity1 = ScaffoldConfig.getAppManager().getTopActivity();
				if (activity1 != null)
					activity1.finish();
			}
		}
	}

	@Override
	public void onDestroy() {
		handler.removeMessages(AD_TIMEOUT_FAILURE);
		rewardVideoAD = null;
	}

	@Override
	public void onError(AdError error) {
		log(TAG, "onError" + ":" + error.getErrorCode() + "," + error.getErrorMsg());
		handler.removeMessages(AD_TIMEOUT_FAILURE);
		// Clearing preload means a later loadAd() makes a new request instead of showing the
		// earlier ad.
		preload = false;
		adFailure(error.getErrorCode() + "," + error.getErrorMsg());
	}

	@Override
	public void onReward(Map<String, Object> map) {
		log(TAG, "onReward");
		// Only callbacks that are ARewardAdCallback receive the reward.
		if (callback instanceof ARewardAdCallback)
			((ARewardAdCallback) callback).onReward();
	}

	@Override
	public void onVideoCached() {
		log(TAG, "onVideoCached");
		// Preload 或者 load -> cache -> show的场景
		if (!preload) {
			// If the ad is no longer valid, nothing is shown and the armed timeout is left to
			// report the failure.
			if (rewardVideoAD.isValid()) {
				handler.removeMessages(AD_TIMEOUT_FAILURE);
				handler.sendEmptyMessageDelayed(AD_TIMEOUT_FAILURE, TIMEOUT);
				this.rewardVideoAD.showAD();
			}

			return;
		}
		// In preload mode the watchdog stops here, and the ad waits for loadAd() to show it.
		handler.removeMessages(AD_TIMEOUT_FAILURE);
		cached = true;
	}

	@Override
	public void onVideoComplete() {
		log(TAG, "onVideoComplete");

	}

	@Override
	public void preloadAd() {
		preload = true;
		this.loadAd();
	}
}
