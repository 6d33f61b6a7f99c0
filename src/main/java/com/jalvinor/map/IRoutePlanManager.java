/*
 * Declares the route planning and navigation contract. init hands back the built view through
 * LoadCallBack, and the setters configure tracking, car info, voice, heading and route preference.
 * changeRoutePlan reports through RoutePlanCallBack, with the results as a list of
 * RoutePlanResult. The declarations place routeplanToNavi and onStart after engine initialisation,
 * so init comes first. Nested types hold the callbacks, the RoutePlanPreference codes and the
 * value classes CarInfo and RoutePlanResult. The int constants at the end cover route kinds, plan
 * message codes, voice modes, heading modes and navigation patterns, all passed as plain ints.
 */
package com.jalvinor.map;

import android.app.Application;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public interface IRoutePlanManager {
    interface RouteClickedListener {
        /**
         * 路线点击回调
         *
         * @param index 路径index
         */
        void routeClicked(int index);
    }

    /**
     * 初始化导航引擎以及百度地图引擎
     *
     * @param app
     */
    void init(Application app, LoadCallBack loadCallBack);


    /**
     * 设置自动偏航
     * @param autoTrac
     */
    void setAutoTrack(boolean autoTrac);

    /**
     * 设置小车详细信息
     * @param info
     */
    void setCarInfo(CarInfo info);

    /**
     * 设置语音播报模式
     * @param mVoiceMode
     */
    void setVoiceMode(int mVoiceMode);

    /**
     * 参考线是否是虚线（红色）
     * @param showRefeline
     */
    void setResidue(boolean showRefeline);

    /**
     * 获取中间点的个数
     * @return
     */
    int getWayPoints();

    /**
     * 设置车头方向模式
     * @param type
     */
    void setCarDirectionMode(int type);

    /**
     * 设置路径规划选择优先
     * @param prefrence
     */
    void setCurrentPrefer(int prefrence);

    /**
     * 路径规划，不开启GPS，sdk内部调用
     * @param pointList
     * @param ROUTE_CAR
     * @param prefrence
     * @param tmc_enable
     * @param routePlanCallBack
     */
    void changeRoutePlan(List<Location> pointList, int ROUTE_CAR/*传输的路径规划类型*/, int prefrence, boolean tmc_enable, RoutePlanCallBack routePlanCallBack);


    /**
     * 初始化导航模块，调用引擎初始化完成后调用
     * @param pointList
     */
    void routeplanToNavi(List<Location> pointList, int MSG_NAVI_ROUTE_PLAN_TO_NAVI);


    /**
     * 引擎初始化完成后的回调
     */
    void onStart();


    /**
     * 设置历史路径的点击事件
     * @param listener
     */
    void setRouteClickedListener(RouteClickedListener listener);

    /**
     * 设置历史路径点击选择
     * @param position
     */
    void selectRoute(int position);

    /**
     * 播报距离，外部app如天气等信息播报完成后则开启导航模块进行导航播报
     * @param distance
     */
    void setBroadcastDistance(int distance);

    /**
     * 移除监听，主要针对公交换乘等界面跳转后的监听，所以这里给出移除接口
     */
    void removeNaviListener();

    /**
     * Passed to init. onLoad gives the caller all the navigation views inside one RelativeLayout.
     */
    interface LoadCallBack {

        /**
         * 加载完成后返回的导航view，其中包含了需要显示的预览view以及真正的mNextRoute导航view
         * @param content
         */
        public void onLoad(RelativeLayout content);
    }

    /**
     * Passed to changeRoutePlan. onSuccess carries a route id and a list of RoutePlanResult
     * entries, while onFailed carries no reason, so no failure detail reaches the caller.
     */
    interface RoutePlanCallBack {
        void onStart();

        void onSuccess(int routeId, ArrayList<RoutePlanResult> list);

        void onFailed();
    }

    /**
     * Preference codes run from 16 to 21, with 9 for avoiding traffic jams. ROUTE_PLAN_BIKE and
     * ROUTE_PLAN_ELECTRICAR are written in hex: 0x16 is 22 and 0x17 is 23. Those are the same
     * values as NAVI_PATTERN_DEFAULT and NAVI_PATTERN_SIMULATE, so an int alone does not tell
     * which group it came from.
     */
    public static interface RoutePlanPreference {

        /**
         * 默认
         */
        int ROUTE_PLAN_PREFERENCE_DEFAULT = 16;
        /**
         * 速度最快
         */
        int ROUTE_PLAN_PREFERENCE_TIME_FIRST = 17;
        /**
         * 距离最短
         */
        int ROUTE_PLAN_PREFERENCE_DISTANCE_FIRST = 18;

        /**
         * 躲避收费
         */
        int ROUTE_PLAN_PREFERENCE_NOTOLL = 19;

        /**
         * 大路优先
         */
        int ROUTE_PLAN_PREFERENCE_ROAD_FIRST = 20;

        /**
         * 不走高速
         */
        int ROUTE_PLAN_PREFERENCE_NOHIGHWAY = 21;
        /**
         * 躲避拥堵
         */
        int ROUTE_PLAN_PREFERENCE_AVOID_TRAFFIC_JAM = 9;


        /**
         * 自行车路径规划
         */
        public static final int ROUTE_PLAN_BIKE = 0x00000016;

        /**
         * 电动车路径规划
         */
        public static final int ROUTE_PLAN_ELECTRICAR = 0x00000017;
    }

    /**
     * Only carNumber can be set or read. time, length and Lights have no setter or getter, stay 0
     * and appear only in toString.
     */
    public static class CarInfo {
        private String carNumber;
        private int time;
        private int length;
        private int Lights;

        public CarInfo(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getCarNumber() {
            return carNumber;
        }

        @Override
        public String toString() {
            return "CarInfo{" +
                    "carNumber='" + carNumber + '\'' +
                    ", time=" + time +
                    ", length=" + length +
                    ", Lights=" + Lights +
                    '}';
        }
    }

    /**
     * Mutable value holder for one planned route. The constructor fills every field, each field
     * has a getter and setter, and no values are checked.
     */
    public static class RoutePlanResult {
        private int index;
        private String type;
        private int time;
        private int length;
        private int Lights;
        private int toll;

        public RoutePlanResult(int index, String type, int time, int length, int lights, int toll) {
            this.index = index;
            this.type = type;
            this.time = time;
            this.length = length;
            // The field is Lights with a capital L, so the lowercase parameter does not shadow it
            // and no this. prefix is needed.
            Lights = lights;
            this.toll = toll;
        }

        public int getIndex() {
            return index;
        }

        public int getLength() {
            return length;
        }

        public int getLights() {
            return Lights;
        }

        public int getTime() {
            return time;
        }

        public int getToll() {
            return toll;
        }

        public String getType() {
            return type;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setLights(int lights) {
            Lights = lights;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setToll(int toll) {
            this.toll = toll;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "RoutePlanResult{" +
                    "index=" + index +
                    ", type='" + type + '\'' +
                    ", time=" + time +
                    ", length=" + length +
                    ", Lights=" + Lights +
                    ", toll=" + toll +
                    '}';
        }
    }

    /**
     * Route kind codes 5 to 8; they do not overlap the MSG_NAVI_ROUTE_PLAN_* message codes 1 to 4
     * declared next.
     */
    public static final int NAVI_ROUTE_BUS = 8;
    public static final int NAVI_ROUTE_WALK = 5;
    public static final int NAVI_ROUTE_BIKE = 6;
    public static final int NAVI_ROUTE_DRIVE = 7;

    /**
     * 导航开始
     */
    public static final int MSG_NAVI_ROUTE_PLAN_START = 1;
    /**
     * 导航成功
     */
    public static final int MSG_NAVI_ROUTE_PLAN_SUCCESS = 2;
    /**
     * 导航失败
     */
    public static final int MSG_NAVI_ROUTE_PLAN_FAILED = 3;
    /**
     * 导航到开始导航界面
     */
    public static final int MSG_NAVI_ROUTE_PLAN_TO_NAVI = 4;

    /**
     * 简洁
     */
    public static final int NAVI_VOICE_MODEL_CONCISE = 51;
    /**
     * 详细
     */
    public static final int NAVI_VOICE_MODEL_DETAILED = 68;

    /**
     * 车头和地面朝北
     */
    public final static int NAVI_CAR_DIRECTION_CARHEAD = 0;
    /**
     * 地面朝北车头朝前
     */
    public final static int NAVI_CAR_DIRECTION_NORTH = 1;

    /**
     * 按照真实导航去跑
     */
    public static final int NAVI_PATTERN_DEFAULT = 22;
    /**
     * 模拟导航
     */
    public static final int NAVI_PATTERN_SIMULATE = 23;
    /**
     * HUD模式
     */
    public static final int NAVI_PATTERN_HUD = 24;


}
