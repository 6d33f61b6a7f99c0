/*
 * Runs turn-by-turn guidance in a fragment activity. It configures the navigation SDK (real or
 * simulated mode, full screen, no embedded map), inserts the guidance view, and forwards
 * lifecycle, configuration and activity results to the route guide manager. Positions come from
 * the shared LocationServiceImpl. Each fix is converted and handed to the SDK as external location
 * data, added to a travelled distance that drives spoken announcements, and optionally kept as a
 * GPS track. The SDK listener stores the remaining distance, and showExitDialog sets
 * dialogShowing; the location callback reads both.
 */
package com.jalvinor.baidumap;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.IBNaviViewListener;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNLocationData;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.galdetia.mapsdk.R;
import com.jalvinor.map.ILocationService;
import com.jalvinor.map.Location;

import g2.StringContentDialog;

import java.util.ArrayList;

import app.baidu.LocationServiceImpl;

import app.notification.BusPathFormatter;
import app.notification.CoordinateConverter2;
import notification.NotificationSetup;
import app.notification.TtsManager;

import app.tag.TagRecord;

public class DemoGuideActivity extends FragmentActivity {

    /**
     * Assigned in onCreate; every lifecycle forward below goes through it.
     */
    public IBNRouteGuideManager routeGuideManager;
    /**
     * The SDK map manager attaches to this container in onResume and detaches from it in onPause
     * and onStop.
     */
    public FrameLayout mapContainer;
    public ILocationService.LocationListener locationListener;
    //播报间隔距离，不大于0时不播报
    public int broadcastDirection;
    //是否只播报剩余距离
    public boolean residueBroadcast;
    //播报的剩余距离
    public int residueInterval;
    //上次播报时的行驶距离
    public double lastAnnouncedDistance;
    /**
     * Sum in metres of every accepted hop between consecutive fixes; it is compared with
     * lastAnnouncedDistance to time announcements.
     */
    public double totalTraveled;
    /**
     * Set from the NAVI_AUTO_TRACK extra; when false, trackPoints stays empty.
     */
    public boolean autoTrack;
    /**
     * Kept GPS track; each point is more than 5 m from the point kept before it.
     */
    public ArrayList<Location> trackPoints;
    /**
     * Previous raw fix, used to measure the next hop; it is replaced on every fix, including fixes
     * rejected for distance counting.
     */
    public Location lastLocation;
    public LocationServiceImpl locationService;

    /**
     * 设置导航及导航页面回调
     */
    public final void initListener() {
        //导航SDK回调
        routeGuideManager.setNaviListener(new IBNaviListener() {
            @Override
            public void onInitSuccess() {
            }


            @Override
            public void onInitStart() {
            }


            @Override
            public void onInitFailed(int errCode) {
            }

            // The SDK ending guidance closes the activity directly, without the stopNavi call that
            // exitNavi makes.
            @Override
            public void onNaviGuideEnd() {
                //退出导航回调
                finish();
            }

            @Override
            public void notifyOtherAction(int actionType, int i1, int i2, Object obj) {
            }

            @Override
            public void onRemainInfoUpdate(int remainDistance, int remainTime) {
                // Saves the latest remaining distance so the next announcement can speak it; it
                // stays 0 until the first update.
                residueInterval = remainDistance;
            }

        });

        //导航页面回调
        routeGuideManager.setNaviViewListener(new IBNaviViewListener() {
            @Override
            public void onDayNightModeSensorResult(IBNaviListener.DayNightMode dayNightMode) {
            }

            @Override
            public void onGPSSwitchClick() {
                // Opens the system location settings only when the SDK reports GPS as off;
                // otherwise the click does nothing.
                boolean state = BaiduNaviManagerFactory.getBaiduNaviManager().isGPSServiceOpen();
                if (!state) {
                    Intent intent = new Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            }

            @Override
            public void onSwitchOverViewOrFollowMode(boolean b) {
            }

            @Override
            public void onAttachedToNewWindow(int i) {
            }

            @Override
            public void onDetachedFromNewWindow(int i) {
            }

            // The SDK back button exits at once with no confirm step; null is passed because there
            // is no dialog to dismiss.
            @Override
            public void onNaviBackClick() {
                //退出导航
                exitNavi(null);
            }

            @Override
            public void onExitNaviForFullScreen() {
            }
        });
    }


    public final void exitNavi(final StringContentDialog dialog) {
        // Guidance is stopped before the dialog is closed and the activity finished; errors while
        // dismissing are swallowed so finish() still runs.
        routeGuideManager.stopNavi();
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        } catch (Exception e) {

        }
        finish();
    }


    public final void initTts() {
        // The INLAY player type selects the SDK's own speech engine; any other type sends prompts
        // to the app's TtsManager.
        if (TtsManager.getInstance().getPlayerType() == TtsManager.PlayerType.INLAY) {
            BNTTsInitConfig config = new BNTTsInitConfig.Builder()
                    .context(this.getApplicationContext())
                    .sdcardRootPath(this.getCacheDir().getAbsolutePath())
                    .appFolderName("BNSDKSimpleDemo")
                    .appId(getString(R.string.baidu_tts_appid))
                    .appKey(getString(R.string.baidu_tts_key))
                    .secretKey(getString(R.string.baidu_tts_secret))
                    .build();
            // The built-in engine is set up with credentials read from string resources and uses
            // the cache directory as its storage root.
            BaiduNaviManagerFactory.getTTSManager().initTTS(config);
        } else {
            BaiduNaviManagerFactory.getTTSManager().initTTS(new IBNTTSManager.IBNOuterTTSPlayerCallback() {
                @Override
                public int playTTSText(String text, int preemptType) {
                    // preemptType is ignored, and 0 is returned for every prompt.
                    TtsManager.getInstance().playTTSText(text);
                    return 0;
                }
            });
        }
    }


    /**
     * True from showExitDialog until the dialog is dismissed; while it is set, the location
     * callback makes no distance announcements.
     */
    public boolean dialogShowing;
    /**
     * 退出导航的二次确认页面。
     */
    public final void showExitDialog(boolean showCountdown) {
        dialogShowing = true;
        final StringContentDialog dialog = new StringContentDialog(this);
        //倒计时5s
        final TextView tvContent = (TextView) dialog.getContentView();
        // Counts 5000 ms with a tick every 1000 ms. The text shows whole seconds left by integer
        // division, e.g. 3999 ms shows 3.
        final CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvContent.setText("是否结束导航？" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // When the countdown runs out, navigation ends as if confirm had been pressed.
                exitNavi(dialog);
            }
        };

        dialog.setCanceledOnTouchOutside(false);
        // Clears the flag on every kind of dismissal, so announcements resume once the dialog is
        // gone.
        dialog.setOnDismissListener(d -> dialogShowing = false);
        dialog.setMessage("是否结束导航" + (showCountdown ? "5s" : ""));
        dialog.setConfirmText("结束");
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitNavi(dialog);
                // Cancelling keeps a running countdown from reaching onFinish and calling exitNavi
                // a second time.
                countDownTimer.cancel();
            }
        });

        dialog.show();
        if (showCountdown) {
            // The timer starts only for a countdown dialog; otherwise the dialog waits for the
            // confirm button.
            countDownTimer.start();
        }
    }

    /**
     * 重写onActivityResult()方法，将返回的result传给导航sdk的Fragment
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The guide manager also receives the result, so pages that the SDK opened get their
        // answers.
        super.onActivityResult(requestCode, resultCode, data);
        //传递
        routeGuideManager.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        try {
            // If the SDK has added a child view to bnav_fragment_container, back removes the first
            // one instead of offering to exit. Any exception, for example a missing container,
            // falls back to the exit dialog.
            FrameLayout frameLayout = findViewById(R.id.bnav_fragment_container);
            if (frameLayout.getChildCount() > 0) {
                frameLayout.removeViewAt(0);
            } else {
                showExitDialog(false);
            }
        } catch (Exception e) {
            showExitDialog(false);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //传递
        routeGuideManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TagRecord.recordTag("gpsSignal");
        //设置布局文件
        setContentView(R.layout.activity_driving);
        initTts();
        //获取导航相关参数
        Bundle bundle = new Bundle();
        //导航界面不加载地图
        bundle.putBoolean("add_map", false);

        // Only 23 selects simulated guidance (is_realnavi false). Any other value, including the
        // default 22, gives real guidance.
        int naviMode = getIntent().getIntExtra("NAVI_PATTERN", 22);
        //播报 如果 NAVI_BROADCAST_DIRECTION = -1,那么不需要广播
        broadcastDirection = getIntent().getIntExtra("NAVI_BROADCAST_DIRECTION", 0);
        residueBroadcast = getIntent().getBooleanExtra("NAVI_BROADCAST_RESIDUE_DIRECTION", false);
        autoTrack = getIntent().getBooleanExtra("NAVI_AUTO_TRACK", false);

        if (naviMode == 23) {
            //模拟导航
            bundle.putBoolean("is_realnavi", false);
        } else {
            //真实导航
            bundle.putBoolean("is_realnavi", true);
        }
        //配置全屏效果
        boolean isSupportFullScreen = enableFullScreen();
        // enableFullScreen always returns true, so the SDK is always told full screen is
        // supported.
        bundle.putBoolean("is_support_full_screen", isSupportFullScreen);

        BNGuideConfig config = new BNGuideConfig.Builder()
                .params(bundle)
                .build();

        routeGuideManager = BaiduNaviManagerFactory.getRouteGuideManager();
        View view = null;
        try {
            // Creation is tried twice; if both attempts throw, view stays null.
            view = routeGuideManager.onCreate(this, config);
        } catch (Exception e) {
            try {
                view = routeGuideManager.onCreate(this, config);
            } catch (Exception ex) {
            }
        }
        // Without a view, the activity finishes, shows a toast and returns before listeners and
        // location updates are set up.
        if (view == null) {
            finish();
            Toast.makeText(this, "抱歉网络异常！", Toast.LENGTH_SHORT).show();
            return;
        }

        FrameLayout frameLayout = findViewById(R.id.fragment_content);
        mapContainer = findViewById(R.id.map_container);
        frameLayout.addView(view);

        // Arrival does not close guidance on its own; exits come from the SDK listener, the back
        // button or the dialog.
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setIsAutoQuitWhenArrived(false);
        // The SDK is told positions come from outside; onLocationReceived supplies them through
        // setMyLocationData.
        BaiduNaviManagerFactory.getBaiduNaviManager().externalLocation(true);
        initListener();

        NotificationSetup.init(this);
        // Same one-second, high-accuracy, GPS option as the bike screen, with direction included
        // because each fix's direction is passed to the SDK.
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

        trackPoints = new ArrayList<>();
        //获取定位接口
        locationService = LocationServiceImpl.getInstance(this);
        // Stored so that onDestroy unregisters the same listener instance.
        locationListener = this::onLocationReceived;

        locationService.registerLocationListener(locationListener);
        //设置定位参数
        locationService.applyOption(option);
        //启动定位
        locationService.start(this, true);
    }

    private void onLocationReceived(ILocationService.LocationResult locationResult) {
        Location location = locationResult.getLocation();
        // bdDecrypt takes longitude first, and its result is read with index 0 as longitude and
        // index 1 as latitude. Only the SDK gets the converted values; hop distances use the raw
        // coordinates.
        double[] gcj02Pos = CoordinateConverter2.bdDecrypt(location.getLongitude(), location.getLatitude());
        com.baidu.navisdk.adapter.struct.BNLocationData locationData = new BNLocationData.Builder()
                .latitude(gcj02Pos[1]).longitude(gcj02Pos[0])
                .speed(location.getSpeed()).direction(location.getDirection())
                .time(location.getTime()).accuracy(location.getRadius())
                .build();
        BaiduNaviManagerFactory.getMapManager().setMyLocationData(locationData);
        // The first fix only seeds lastLocation; distance counting starts with the second.
        if (lastLocation != null) {
            //计算与上一次定位的距离
            double distance = DistanceUtil.getDistance(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), new LatLng(location.getLatitude(), location.getLongitude()));
            // A hop counts only if accuracy is under 50 m, it is longer than 1 m and speed is
            // above 0.5. E.g. a 12 m hop at radius 20 and speed 3 is added; the same hop at radius
            // 60 is dropped.
            if (location.getRadius() < 50 && distance > 1 && location.getSpeed() > 0.5) {
                totalTraveled += distance;
                if (broadcastDirection > 0 && !dialogShowing) {
                    // E.g. with broadcastDirection 500 and lastAnnouncedDistance 0, a total of 498
                    // says nothing. Reaching 503 announces and sets the mark to 503, so the next
                    // announcement needs a total of at least 1003.
                    if ((totalTraveled - lastAnnouncedDistance) >= broadcastDirection
                            && lastAnnouncedDistance != totalTraveled) {
                        lastAnnouncedDistance = totalTraveled;
                        // When residueBroadcast is true, only the remaining distance is spoken;
                        // otherwise the travelled distance, truncated to whole metres, comes
                        // first.
                        if (!residueBroadcast) {
                            TtsManager.getInstance().playTTSText("您已行驶" + BusPathFormatter.formatDistance((int) lastAnnouncedDistance));
                        }
                        //播报
                        TtsManager.getInstance().playTTSText("剩余" + BusPathFormatter.formatDistance(residueInterval));
                    }

                }
            }
        }
        // Updated even for rejected fixes, so the next hop is measured from the newest raw fix
        // rather than the last accepted one.
        lastLocation = location;
        //仅记录GPS定位的轨迹点
        if (autoTrack && location.getType() == BDLocation.TypeGpsLocation && location.getRadius() < 30) {
            if (trackPoints.size() == 0) {
                trackPoints.add(location);
            } else {
                // This local shadows the field and holds the last kept track point, not the
                // previous fix.
                Location lastLocation = trackPoints.get(trackPoints.size() - 1);
                //两点之间的距离大于5米才可以加进去
                if (DistanceUtil.getDistance(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), new LatLng(location.getLatitude(), location.getLongitude())) > 5) {
                    trackPoints.add(location);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The route guide manager is released first; then the location service gets its stored
        // option back and this listener is removed.
        routeGuideManager.onDestroy(false);
        LocationServiceImpl mLocationService = LocationServiceImpl.getInstance(this);
        mLocationService.applyOption(mLocationService.getLocationOption());
        mLocationService.unRegisterLocationListener(locationListener);
        mLocationService.disableBackgroundLocation();
        mLocationService.start(this, false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen is kept on only while the activity is in the foreground; onResume sets the
        // flag again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //移除屏幕常亮的标志
        BaiduNaviManagerFactory.getMapManager().detach(mapContainer);
        routeGuideManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//添加屏幕常亮的标志
        // Re-attaching on every resume pairs with the detach in onPause.
        BaiduNaviManagerFactory.getMapManager().attach(mapContainer);
        routeGuideManager.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        routeGuideManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        routeGuideManager.onStop();
        // Detaches again in onStop, after the detach already made in onPause.
        BaiduNaviManagerFactory.getMapManager().detach(mapContainer);
    }


    /**
     * 设置全屏导航显示
     */
    public final boolean enableFullScreen() {
        // The window is set to draw under a transparent status bar with light-status-bar icons;
        // the method always returns true, which onCreate passes to the SDK as
        // is_support_full_screen.
        Window mWindow = getWindow();
        //状态栏透明
        mWindow.setStatusBarColor(Color.TRANSPARENT);
        //布局延伸到状态栏下
        mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        //设置状态栏图标颜色为暗色
        int systemUiVisibility = mWindow.getDecorView().getSystemUiVisibility();
        if (IBNaviListener.DayNightMode.DAY == IBNaviListener.DayNightMode.DAY) {
            //白天
            systemUiVisibility = (systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        mWindow.getDecorView().setSystemUiVisibility(systemUiVisibility);

        // The window needs this flag for the transparent status bar colour set above to be
        // applied.
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return true;
    }


}
