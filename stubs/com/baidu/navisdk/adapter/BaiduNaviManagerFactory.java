package com.baidu.navisdk.adapter;

/**
 * Stand-in for the Baidu navigation SDK's BaiduNaviManagerFactory: hands out the one instance of
 * each manager. The stand-in needs no engine set-up, key or network.
 */
public final class BaiduNaviManagerFactory {
    private static final BNMapManager MAP_MANAGER = new BNMapManager();
    private static final BNRoutePlanManager ROUTE_PLAN_MANAGER = new BNRoutePlanManager();
    private static final BNProfessionalNaviSettingManager PROFESSIONAL_SETTINGS = new BNProfessionalNaviSettingManager();
    private static final BNCommonSettingManager COMMON_SETTINGS = new BNCommonSettingManager();
    private static final BaiduNaviManager NAVI_MANAGER = new BaiduNaviManager();
    private static final IBNTTSManager TTS_MANAGER = new TTSManager();

    private BaiduNaviManagerFactory() {
    }

    public static BNMapManager getMapManager() {
        return MAP_MANAGER;
    }

    public static IBNRouteResultManager getRouteResultManager() {
        return NaviSession.RESULT;
    }

    public static BNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN_MANAGER;
    }

    public static BNProfessionalNaviSettingManager getProfessionalNaviSettingManager() {
        return PROFESSIONAL_SETTINGS;
    }

    public static BNCommonSettingManager getCommonSettingManager() {
        return COMMON_SETTINGS;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return NaviSession.GUIDE;
    }

    public static IBNTTSManager getTTSManager() {
        return TTS_MANAGER;
    }

    public static BaiduNaviManager getBaiduNaviManager() {
        return NAVI_MANAGER;
    }
}
