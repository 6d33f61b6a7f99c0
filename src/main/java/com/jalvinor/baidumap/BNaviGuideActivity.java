/*
 * Hosts a bike navigation screen. It creates the navigation helper's view, sends its voice prompts
 * to the app-wide TtsManager and starts bike navigation. It also runs the shared
 * LocationServiceImpl at a one-second interval and pushes each fix into the helper as WLocData.
 * Back presses open a confirm dialog, and confirming it finishes the activity. onDestroy undoes
 * the onCreate setup: it quits navigation, speaks an end prompt, restores the service's own option
 * and unregisters the listener.
 */
package com.jalvinor.baidumap;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.mapapi.bikenavi.adapter.IBNaviStatusListener;
import com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener;
import com.baidu.mapapi.bikenavi.adapter.IBTTSPlayer;
import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;
import com.jalvinor.map.ILocationService;
import com.jalvinor.map.Location;

import g2.StringContentDialog;

import app.baidu.LocationServiceImpl;

import app.notification.TtsManager;

public class BNaviGuideActivity extends Activity {


    /**
     * Holds the shared helper singleton; onResume resumes this same instance and onDestroy quits
     * it.
     */
    public BikeNavigateHelper navigateHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navigateHelper = BikeNavigateHelper.getInstance();

        // The helper builds the navigation view. When it returns null, no content view is set, but
        // the rest of the setup still runs.
        View view = navigateHelper.onCreate(this);
        if (view != null) {
            setContentView(view);
        }

        //设置导航状态监听
        navigateHelper.setBikeNaviStatusListener(new IBNaviStatusListener() {

            // All four status callbacks are empty, so route-plan success, failure, readiness and
            // exit do not change this screen.
            @Override
            public void onNaviRoutePlanSucc() {
                //算路成功
            }

            @Override
            public void onNaviRoutePlanFailed(int errorCode) {
                //算路失败
            }

            @Override
            public void onNaviReady() {
                //算路准备完毕
            }

            @Override
            public void onNaviExit() {
                //退出导航
            }
        });

        //设置播报监听
        navigateHelper.setTTsPlayer(new IBTTSPlayer() {

            // Every prompt goes to TtsManager whatever isHighPriority says, and 0 is returned to
            // the helper in all cases.
            @Override
            public int playTTSText(String text, boolean isHighPriority) {
                TtsManager.getInstance().playTTSText(text);
                return 0;
            }
        });

        //启动自行车导航
        navigateHelper.startBikeNavi(this);
        //设置导航信息监听
        navigateHelper.setRouteGuidanceListener(this, new IBRouteGuidanceListener() {

            // The guidance callbacks are empty, so speed, remaining distance and time, and road
            // info are not used here.
            @Override
            public void onSpeedChange(double speed) {
                //当前速度
            }

            @Override
            public void onRouteRemainInfo(Bundle bundle) {
                //导航剩余距离和时间
            }

            @Override
            public void onCurrentRoadInfo(Bundle bundle) {
                //当前所在道路信息
            }

        });

        // High-accuracy mode with GPS and a 1000 ms scan span asks for a fix about once a second.
        // Device direction is requested because each fix's direction is forwarded to the helper;
        // address, description, POI list and altitude are turned off.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(false);
        option.setNeedDeviceDirect(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(false);
        option.setIsNeedLocationPoiList(false);
        option.SetIgnoreCacheException(false);
        option.setIsNeedAltitude(false);
        //获取定位接口

        LocationServiceImpl mLocationService = LocationServiceImpl.getInstance(this);
        // Kept in a field so that onDestroy can unregister this exact instance.
        locationListener = new ILocationService.LocationListener() {

            @Override
            public void onReceiveLocation(ILocationService.LocationResult locationResult) {
                Location location = locationResult.getLocation();
                WLocData locData = new WLocData();
                // The coordinates come from getGoogleLatitude/getGoogleLongitude rather than the
                // plain getters, and the fix radius is passed on as accuracy.
                locData.latitude = location.getGoogleLatitude();
                locData.longitude = location.getGoogleLongitude();
                locData.speed = location.getSpeed();
                locData.direction = location.getDirection();
                locData.accuracy = location.getRadius();
                BikeNavigateHelper.getInstance().triggerLocation(locData);
            }
        };
        // The listener is registered before applyOption and start, so the first fix produced after
        // start already reaches it.
        mLocationService.registerLocationListener(locationListener);
        //设置定位参数
        mLocationService.applyOption(option);
        //启动定位
        mLocationService.start(this, true);
    }

    /**
     * Touches outside the dialog are ignored, so it closes through its buttons; the confirm button
     * dismisses it and finishes the activity.
     */
    public final void showExitDialog() {
        final StringContentDialog dialog = new StringContentDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("是否结束导航");
        dialog.setConfirmText("结束");
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back shows the confirm dialog instead of closing the screen
        // directly.
        showExitDialog();
    }

    public final void dismissDialog(StringContentDialog dialog) {
        // Any failure while dismissing is swallowed so that finish() below still runs.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        finish();
    }

    public ILocationService.LocationListener locationListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        navigateHelper.quit();
        // Queued speech is stopped first, so the end-of-navigation prompt is not delayed behind
        // leftover guidance prompts.
        TtsManager.getInstance().stopTTS();
        TtsManager.getInstance().playTTSText("导航结束");
        LocationServiceImpl mLocationService = LocationServiceImpl.getInstance(this);
        // Re-applies the option stored by the service itself, replacing the one-second navigation
        // option set in onCreate.
        mLocationService.applyOption(mLocationService.getLocationOption());
        mLocationService.unRegisterLocationListener(locationListener);
        mLocationService.disableBackgroundLocation();
        mLocationService.start(this, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to the helper so navigation continues after the activity returns to
        // the foreground.
        navigateHelper.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
