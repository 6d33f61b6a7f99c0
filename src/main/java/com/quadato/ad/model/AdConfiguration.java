/*
 * Holds ad placement config, parsed from JSON into a map from placement key to entry lists, and
 * turns a placement into an ordered list. refreshStore must run before fetchAdPosEle or getAppId
 * can return entries. fetchAdPosEle prefers a channel-specific key, drops negative weights, sorts
 * by weight descending and moves an entry drawn by weight to the front.
 */
package com.quadato.ad.model;

import util.AppLogger;

import android.util.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.th.supplement.utils.BatteryUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import top.lormeren.app.ScaffoldConfig;

import app.common.ApkFileProvider;
import app.io.AssetFileReader;

/**
 * 描述： 广告配置
 */
public class AdConfiguration {

    /**
     * Read once at class initialization; serves both as the default config and as refreshStore's
     * fallback.
     */
    public static final String test_demo = AssetFileReader.read(ScaffoldConfig.getApplication(), "ad.json");

    private ArrayMap<String, ArrayList<AdPosEle>> mAdStore;

    private boolean isRefreshData;

    /**
     * Holder idiom: INSTANCE is created once, on first access to getInstance2.
     */
    public static class AdConfigurationClassInstance {
        private static final AdConfiguration INSTANCE = new AdConfiguration();

        private AdConfigurationClassInstance() {
        }

        public static AdConfiguration getInstance2() {
            return INSTANCE;
        }

    }

    private AdConfiguration() {

    }

    /**
     * Inclusive on both ends: getRandomNum(1, 100) returns 1 to 100.
     */
    public static int getRandomNum(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }

    public static AdConfiguration getInstance() {
        return AdConfiguration.AdConfigurationClassInstance.getInstance2();
    }

    /**
     * Keeps entries with weight zero or above in their original order. Zero-weight entries can
     * only be chosen through the draw's fallback.
     */
    private ArrayList<AdPosEle> clearAd(ArrayList<AdPosEle> list) {
        ArrayList<AdPosEle> eles = new ArrayList<>();
        for (AdPosEle tmp : list) {
            if (tmp.getWt() >= 0) eles.add(tmp);
        }
        return eles;
    }

    /**
     * 根据权重随机取值
     *
     * @param list 用于判断的列表
     * @return 列表的值
     */
    private AdPosEle drawEleByWeight(ArrayList<AdPosEle> list) {
        // Treats weights as percentages. With weights 60, 30, 10, a draw of 75 passes 60, reaches
        // 90 and returns the second entry. If the weights sum below the draw, as with 50 and 20
        // against 85, the loop ends and the first entry is returned.
        int start = 0;
        int tmp = 0;// 累计权重
        int random = getRandomNum(1, 100);
        int size = list.size();

        try {
            while (start < size) {
                tmp += list.get(start).getWt();
                if (random <= tmp) {
                    return list.get(start);
                }
                ++start;
            }
        } catch (Throwable throwable) {
        }
        return list.get(0);
    }

    /**
     * 获取广告列表
     *
     * @param position 广告位
     * @return 经过计算的广告列表
     */
    public ArrayList<AdPosEle> fetchAdPosEle(String position) {
        // While charging, an empty list is returned, so callers load no ads.
        if (BatteryUtils.isCharging()) {
            AppLogger.e("usb 调试的时候不加载广告");
            return new ArrayList<>();
        }
        if (mAdStore == null || mAdStore.isEmpty()) {
            return new ArrayList<>();
        }
        String tmp;
        //处理不同渠道配置的广告位
        if (mAdStore.containsKey(tmp = (position + "_" + ApkFileProvider.getChannel()))) {
            AppLogger.d("发现渠道广告位");
            position = tmp;
        }

        if (!mAdStore.containsKey(position)) {
            return new ArrayList<>();
        }
        ArrayList<AdPosEle> list1 = mAdStore.get(position);
        if (list1 == null || list1.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<AdPosEle> rend = clearAd(list1);
        if (rend.isEmpty()) return rend;
        // Sort by weight descending, then swap the drawn entry into slot 0. For example, sorted
        // 60, 30, 10 with 30 drawn becomes 30, 60, 10.
        Collections.sort(rend, new AdPosEleComparator());
        Collections.swap(rend, rend.indexOf(drawEleByWeight(rend)), 0);
        return rend;
    }

    /**
     * Reads a provider's app id from the special appId key. It returns an empty string when there
     * is no store or key, and null when the list is null or no entry matches the type.
     */
    public String getAppId(String type) {
        if (mAdStore == null || mAdStore.isEmpty() || !mAdStore.containsKey("appId")) {
            return "";
        }
        ArrayList<AdPosEle> positions = mAdStore.get("appId");
        if (positions == null) {
            return null;
        }
        for (AdPosEle element : positions) {
            if (type.equals(element.getType())) {
                return element.getP_id();
            }
        }
        return null;
    }

    public void refreshStore(String data) {
        ArrayMap<String, ArrayList<AdPosEle>> tmp = null;
        try {
            tmp = ScaffoldConfig.getGson().fromJson(data,
                    new TypeToken<ArrayMap<String, ArrayList<AdPosEle>>>() {
                    }.getType());
        } catch (Throwable throwable) {
        }
        // Unparseable or null input falls back to the bundled config.
        if (tmp == null) {
            tmp = ScaffoldConfig.getGson().fromJson(test_demo,
                    new TypeToken<ArrayMap<String, ArrayList<AdPosEle>>>() {
                    }.getType());
        }
        // If even the fallback is empty, the existing store is kept.
        if (tmp == null || tmp.isEmpty()) {
            //数据出错时保留原来的数据
            isRefreshData = true;
            return;
        }
        // Clearing the old map does not touch lists already returned, because fetchAdPosEle always
        // returns a new list.
        if (mAdStore != null) {
            mAdStore.clear();
            mAdStore = null;
        }
        mAdStore = tmp;
        isRefreshData = true;

    }
}
