package com.baidu.navisdk.adapter;

/**
 * Stand-in for the Baidu navigation SDK's IBNaviListener (guidance events). The stand-in reports
 * what is left of the route at each step of guidance, and onNaviGuideEnd when the destination is
 * reached and quitting on arrival is on.
 */
public interface IBNaviListener {
    void onInitSuccess();

    void onInitStart();

    void onInitFailed(int errCode);

    void onNaviGuideEnd();

    void notifyOtherAction(int actionType, int arg1, int arg2, Object obj);

    /** What is left of the route: metres and seconds. */
    default void onRemainInfoUpdate(int remainDistance, int remainTime) {
    }

    enum DayNightMode {
        DAY
    }
}
