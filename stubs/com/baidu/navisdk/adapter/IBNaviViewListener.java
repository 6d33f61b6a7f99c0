package com.baidu.navisdk.adapter;

/**
 * Stand-in for the Baidu navigation SDK's IBNaviViewListener (taps on the guidance view). The
 * stand-in's guidance view reports its exit button as onNaviBackClick.
 */
public interface IBNaviViewListener {
    void onDayNightModeSensorResult(IBNaviListener.DayNightMode mode);

    void onGPSSwitchClick();

    void onSwitchOverViewOrFollowMode(boolean overView);

    void onAttachedToNewWindow(int windowType);

    void onDetachedFromNewWindow(int windowType);

    void onNaviBackClick();

    void onExitNaviForFullScreen();
}
