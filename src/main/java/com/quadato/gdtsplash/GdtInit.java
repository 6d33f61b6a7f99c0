/*
 * Starts the GDT ad SDK once per process. It reads the configuration string stored under
 * AD_CONFIG, or uses AdConfiguration.test_demo when that is missing or empty. It then refreshes
 * AdConfiguration from that string and calls GDTAdSdk.init with the "TX" app id.
 */
package com.quadato.gdtsplash;

import util.AppLogger;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;
import com.quadato.ad.model.AdConfiguration;
import com.quadato.ad.util.Constants;

public class GdtInit {

	private static boolean isInit;

	public static void initTencentAd(Context context) {
		if (isInit) {
			return;
		}
		String data = MMKV.defaultMMKV().decodeString(Constants.AD_CONFIG, null);
		if (TextUtils.isEmpty(data)) {
			data = AdConfiguration.test_demo;
		}
		AppLogger.d("data===>" + data);
		AdConfiguration.getInstance().refreshStore(data);
		GDTAdSdk.init(context, AdConfiguration.getInstance().getAppId("TX"));
		// Set only after init returns, so a thrown exception leaves the flag false and the next
		// call tries again.
		isInit = true;
	}


}
