/*
 * Reads the pixel width of the default display through the application context's WindowManager, so
 * any Context can be passed.
 */
package com.th.supplement.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public abstract class DisplayUtils {
    /**
     * 获取屏幕宽度
     *
     * @param mActivity Activity
     * @return 屏幕宽度, 单位: px
     */
    public static int getScreenWidth(Context mActivity) {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mActivity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(mDisplayMetrics);//获取屏幕分辨率到DisplayMetrics对象
        return mDisplayMetrics.widthPixels;
    }
}
