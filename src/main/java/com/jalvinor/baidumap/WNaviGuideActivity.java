/*
 * Runs the walking-navigation screen: it embeds the view that WalkNavigateHelper creates, starts
 * walk navigation, and feeds each fix from LocationServiceImpl into the helper through
 * triggerLocation. When direction announcement is enabled, it also reads the accelerometer,
 * magnetic and orientation sensors to get a compass heading. It compares that heading with
 * referenceBearing, which is derived from the map's rotation, then shows the offset and speaks it
 * through TtsManager at limited intervals. onCreate must run first, because it sets sensorManager,
 * and onResume registers sensors only when sensorManager is set; onPause unregisters them.
 * onDestroy quits navigation and restores the location service's own option.
 */
package com.jalvinor.baidumap;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener;
import com.baidu.mapapi.walknavi.adapter.IWTTSPlayer;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;
import com.galdetia.mapsdk.R;
import com.jalvinor.map.ILocationService;
import com.jalvinor.map.Location;

import g2.StringContentDialog;
import app.baidu.LocationServiceImpl;
import app.notification.BusPathFormatter;
import app.notification.TtsManager;

/**
 * 步行导航引导页面
 */
public class WNaviGuideActivity extends Activity implements SensorEventListener, BaiduMap.OnMapStatusChangeListener {


    public static final String TAG = WNaviGuideActivity.class.getSimpleName();
    /**
     * Zero means "not yet known": announceDirection then shows only the raw heading, and
     * MapListenerRetryThread keeps re-attaching the map listener until the value changes.
     */
    public float referenceBearing; //初始方向角
    /**
     * Smoothed heading in degrees; it only moves when a new reading differs from it by more than
     * 1°.
     */
    public float lastHeading;//上一次方向角
    public TextView infoText;//提示语
    public TextView switchView;//语音播报状态
    /**
     * Read once in onCreate; it decides whether the sensors, the switch label and the retry thread
     * are set up at all.
     */
    public boolean directionEnabled = false;//语音导航开关——共用的开关
    public float[] accelValues;
    public float[] magnetValues;
    public float[] orientationValues;
    /**
     * Nine elements, the 3x3 form that SensorManager.getRotationMatrix fills.
     */
    public float[] rotationMatrix;
    public WalkNavigateHelper navigateHelper;
    public SensorManager sensorManager;
    public ILocationService.LocationListener locationListener;

    /**
     * The arrays are allocated up front so computeHeading never indexes a null array before the
     * first sensor events arrive.
     */
    public WNaviGuideActivity() {
        this.accelValues = new float[3];
        this.magnetValues = new float[3];
        this.orientationValues = new float[3];
        this.rotationMatrix = new float[9];
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // The map rotation is flipped by 180°: rotate 30 gives 210, and rotate 200 gives 20.
        this.referenceBearing = mapStatus.rotate;
        if (this.referenceBearing < 180.0f) {
            this.referenceBearing += 180.0f;
        } else {
            this.referenceBearing -= 180.0f;
        }

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    /**
     * Polls every 3 s while the activity is alive, and re-attaches this activity as the map status
     * listener until referenceBearing becomes non-zero.
     */
    public class MapListenerRetryThread extends Thread {
        public void run() {
            while (!isFinishing() && !isDestroyed()) {
                if (0.0F == WNaviGuideActivity.this.referenceBearing) {
                    try {
                        Thread.sleep(3000L);
                        // The map is touched on the UI thread, not on this worker thread.
                        WNaviGuideActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Re-checked after the sleep, because the map may still be absent,
                                // or a status change may already have set the bearing.
                                if (getNavigateHelper(WNaviGuideActivity.this).getNaviMap() != null && getNavigateHelper(WNaviGuideActivity.this).getNaviMap().getMap() != null
                                        && 0.0F == WNaviGuideActivity.this.referenceBearing) {
                                    getNavigateHelper(WNaviGuideActivity.this).getNaviMap().getMap().setOnMapStatusChangeListener(WNaviGuideActivity.this);
                                }
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt ends the polling loop for good.
                        return;
                    }
                    continue;
                }
                // Once a bearing is known, the thread ends.
                return;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 方向传感器数据改变
     *
     * @param event 方向传感器参数
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Sensor callbacks and the heading state they update are serialized on the activity
        // instance.
        synchronized (this) {
            // Types 1, 2 and 3 are Android's accelerometer, magnetic field and orientation
            // sensors; each reading is copied so the stored arrays stay independent of the event
            // object.
            if (event.sensor.getType() == 1) {
                this.accelValues = event.values.clone();
            }
            if (event.sensor.getType() == 2) {
                this.magnetValues = event.values.clone();
            }
            if (event.sensor.getType() == 3) {
                this.orientationValues = event.values.clone();
            }

            // The heading is recomputed after an event of any of the three types.
            this.computeHeading(); // 计算方向角
        }
    }

    /**
     * 计算当前设备方向角（朝北夹角）
     */
    public final void computeHeading() {
        // The orientation sensor's azimuth is preferred; a fused value from accelerometer plus
        // magnetometer is computed only when that azimuth is zero or negative and the rotation
        // matrix can be built.
        float heading = this.orientationValues[0];
        if (0.0F >= heading && SensorManager.getRotationMatrix(this.rotationMatrix, (float[]) null, this.accelValues, this.magnetValues)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(this.rotationMatrix, orientation);
            float azimuthValue = (float) Math.toDegrees((double) orientation[0]);
            // Radians are turned into degrees in 0..360: orientation[0] = -1.0 rad gives -57.3°,
            // which wraps to 302.7°.
            azimuthValue = azimuthValue < 0.0F ? azimuthValue + 360.0F : azimuthValue;
            float newHeading = azimuthValue / 10.0F * 10.0F;
            // 变化超过1°才更新方向角
            if (1.0F < Math.abs(this.lastHeading - newHeading)) {
                this.lastHeading = newHeading;
            }
            // When the change is 1° or less, the previous heading is reused, so small jitter
            // neither changes the text nor triggers speech.
            heading = this.lastHeading;
        }
        announceDirection(heading);
    }


    /**
     * These four fields throttle speech: the last spoken text and its time, and the last spoken
     * compass name and its time.
     */
    public String lastAnnouncedText = "";
    public long lastAnnounceTime = 0;
    public String lastDirectionName = "";
    public long lastDirectionTime = 0;

    /**
     * 语音播报方向
     */
    public void announceDirection(float heading) {
        String msg;
        // Nothing is shown or spoken until the navigation helper exists.
        if (navigateHelper != null) {
            float bearing = referenceBearing;
            // Without a reference bearing, only the raw heading is displayed, and nothing is
            // spoken.
            if (0f == bearing) {
                msg = "正北方偏角" + (int) heading + "°";
                infoText.setText(msg);
                return;
            }
            // diff is the unfolded absolute difference; the branches below fold it past 180° and
            // choose right or left.
            int diff = Math.abs((int) (heading - bearing));

            // For a bearing in 0..180, headings from bearing to bearing+180 count as right. With
            // bearing 90: heading 120 gives right 30, heading 60 gives left 30, and heading 300
            // gives diff 210, folded to left 150.
            if (bearing >= 0L && bearing <= 180L) {
                if (heading >= bearing && (bearing + 180L) >= heading)
                    msg = "偏右" + diff;
                else
                {
                    if (diff > 180L)
                        msg = "偏左" + (360L - diff);
                    else
                        msg = "偏左" + diff;
                }
            } else {
                // For a bearing above 180, headings from bearing-180 to bearing count as left.
                // With bearing 270: heading 200 gives left 70, and heading 10 gives diff 260,
                // folded to right 100.
                if (heading >= (bearing - 180L) && heading <= bearing)
                    msg = "偏左" + diff;
                else
                {
                    if (diff > 180L)
                        msg = "偏右" + (360L - diff);
                    else
                        msg = "偏右" + diff;
                }
            }

            infoText.setText(msg + "°");
            msg += "°";
            if (10 > diff) { //偏差角度小于10°以内视为正前方
                msg = "正前方";
                infoText.setText(msg);
            }
            // A TTS state of 3 suppresses announcements.
            String ttsState = TtsManager.getInstance().getState() + "";
            // Speech needs four things: the feature enabled, TTS not in state 3, a displayed text
            // different from the last spoken one, and the switch label reading on.
            if (directionEnabled && !"3".equals(ttsState) && !infoText.getText().toString().equals(lastAnnouncedText)
                    && "方向播报:开".equals(switchView.getText().toString().trim())) {
                //两次播报间隔不少于5s
                if ((System.currentTimeMillis() - lastAnnounceTime) >= 5000) {
                    lastAnnounceTime = System.currentTimeMillis();
                    lastAnnouncedText = infoText.getText().toString().trim();
                    // The same text that is displayed is spoken.
                    TtsManager.getInstance().playTTSText(lastAnnouncedText);

                    // The heading is rounded to a whole degree before the sector lookup: 359.6
                    // becomes 360, which is north, and 65 falls in northeast.
                    String format = String.format("%.0f", heading);
                    int format_after = Integer.parseInt(format);
                    String directionName = "";
                    // The four main directions cover 40° each, and the diagonals cover the 49°
                    // gaps between them; each sector boundary belongs to one side only.
                    if ((format_after >= 340 && format_after <= 360) || (format_after >= 0 && format_after <= 20)) {
                        directionName = "北";
                    } else if (format_after > 20 && format_after < 70) {
                        directionName = "东北";
                    } else if (format_after >= 70 && format_after <= 110) {
                        directionName = "东";
                    } else if (format_after > 110 && format_after < 160) {
                        directionName = "东南";
                    } else if (format_after >= 160 && format_after <= 200) {
                        directionName = "南";
                    } else if (format_after > 200 && format_after < 250) {
                        directionName = "西南";
                    } else if (format_after >= 250 && format_after <= 290) {
                        directionName = "西";
                    } else if (format_after > 290 && format_after < 340) {
                        directionName = "西北";
                    }
                    // A compass name is spoken only when the sector changed, at least 2 s after
                    // the previous compass announcement.
                    if (!directionName.equals(lastDirectionName) && (System.currentTimeMillis() - lastDirectionTime) >= 2000) {
                        lastDirectionTime = System.currentTimeMillis();
                        lastDirectionName = directionName;
                        TtsManager.getInstance().playTTSText("方向" + lastDirectionName);
                    }
                }
            }
        }
    }

    /**
     * 设置方向播报开关点击监听事件
     */
    public final void setupSwitchListener() {
        // The label text itself is the switch state that announceDirection checks, so toggling it
        // turns speech on or off at once.
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String currentText = getSwitchView(WNaviGuideActivity.this).getText().toString();
                String newText = currentText.equals("方向播报:开") ? "方向播报:关" : "方向播报:开";
                getSwitchView(WNaviGuideActivity.this).setText(newText);
            }
        });
    }


    public final void showExitDialog() {
        // Asks before leaving, because back navigation is routed here instead of finishing
        // directly.
        final StringContentDialog dialog = new StringContentDialog(this);
        //点击外部不关闭
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("是否结束导航");
        dialog.setConfirmText("结束");
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAndFinish(WNaviGuideActivity.this, dialog);

            }
        });
        dialog.show();
    }

    /**
     * Dismisses the dialog if it is still showing, and ignores any failure, so finish is always
     * reached.
     */
    public final void closeDialogAndFinish(StringContentDialog dialog) {
        try {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // 关闭对话框失败时仍然结束页面
        }
        finish();


    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen; only the dialog's confirm button ends navigation.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any views or sensors are set up, since everything below branches on it.
        directionEnabled = BusPathFormatter.isDirectionEnabled(this);
        this.navigateHelper = WalkNavigateHelper.getInstance();


        //获取导航控制类
        //引入新建导航页面
        try {
            // The helper's navigation view is created before the layout and then added into
            // flContent. Any exception here is printed, and setup continues with the later steps.
            View view = this.navigateHelper.onCreate(this);

            this.setContentView(R.layout.activity_wnav);
            FrameLayout flContent = (FrameLayout) this.findViewById(R.id.flContent);
            this.infoText = (TextView) this.findViewById(R.id.tvInfo);
            this.switchView = (TextView) this.findViewById(R.id.tvSwitch);
            // The info and switch labels are made visible only when direction announcement is
            // enabled.
            if (this.directionEnabled) {
                this.infoText.setVisibility(View.VISIBLE);
                this.switchView.setVisibility(View.VISIBLE);
            }
            flContent.addView(view);
            //隐藏AR入口按钮
            View arEntryBtn = flContent.findViewById(R.id.ar_entry);
            // The AR entry button inside the helper's view is hidden.
            arEntryBtn.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置导航状态监听
        this.navigateHelper.setWalkNaviStatusListener(new IWNaviStatusListener() {
            @Override
            public void onWalkNaviStatus(int walkNaviStatus, String msg) {
            }
        });

        //设置步行导航tts播放
        this.navigateHelper.setTTsPlayer(new IWTTSPlayer() {
            @Override
            public int playTTSText(String speech, boolean isQueueMode) {
                // Returns 0 without speaking, so any text the navigation SDK hands to this player
                // is not voiced; spoken output in this screen comes from TtsManager.
                return 0;
            }
        });

        //开始导航
        boolean bStartWalkNavi = this.navigateHelper.startWalkNavi(this);

        //设置步行导航监听，可以监听诱导播报信息
        this.navigateHelper.setRouteGuidanceListener(this, new IWRouteGuidanceListener() {
            // All guidance callbacks are left empty; the listener is registered, but none of its
            // events are acted on.
            @Override
            public void onRouteGuideIconUpdate(Drawable drawable) {
                //转向icon
            }

            @Override
            public void onRouteGuideKind(RouteGuideKind routeGuideKind) {
                //导航路线类型
            }

            @Override
            public void onRoadGuideTextUpdate(CharSequence charSequence, CharSequence charSequence1) {
                //路线诱导信息
            }

            @Override
            public void onRouteGuideTTS(String s) {
                //语音播报信息
            }

            @Override
            public void onRouteFarAway(String s, Drawable drawable) {

            }

            @Override
            public void onRouteWillAway(String s, Drawable drawable) {

            }

            @Override
            public void onRestoreCurrentRoute() {

            }


            @Override
            public void onRouteGuideShow() {

            }

            @Override
            public void onRouteGuideHide() {

            }
        });

        // 监听方向角改变
        MapView naviMap = this.navigateHelper.getNaviMap();
        // The listener is attached only if the helper already has a map; otherwise only
        // MapListenerRetryThread attaches it, and that thread runs only when the feature is
        // enabled.
        if (naviMap != null) {
            naviMap.getMap().setOnMapStatusChangeListener(this);
        }
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // A fix is requested every 1000 ms in high-accuracy GPS mode, with bd09ll coordinates.
        option.setScanSpan(1000);
        option.setIsNeedAddress(false);
        option.setNeedDeviceDirect(true);// 可选，设置是否需要设备方向结果
        option.setLocationNotify(true);// 可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(true);// 可选，设置是否在stop的时候杀死定位服务进程
        option.setIsNeedLocationDescribe(false);// 可选，设置是否需要位置语义化结果
        option.setIsNeedLocationPoiList(false);// 可选，设置是否需要POI结果
        option.SetIgnoreCacheException(false);// 可选，设置是否收集CRASH信息
        option.setIsNeedAltitude(false);// 可选，设置定位时是否需要海拔信息
        LocationServiceImpl locationService = LocationServiceImpl.getInstance(this);
        locationListener = new ILocationService.LocationListener() {
            @Override
            public void onReceiveLocation(ILocationService.LocationResult result) {
                // Each fix is copied into a WLocData (position, speed, direction and radius as
                // accuracy) and pushed into the helper, which drives its own position from this
                // data.
                Location location = result.getLocation();
                WLocData locData = new WLocData();
                locData.latitude = location.getGoogleLatitude();
                locData.longitude = location.getGoogleLongitude();
                locData.speed = location.getSpeed();
                locData.direction = location.getDirection();
                locData.accuracy = location.getRadius();
                WalkNavigateHelper.getInstance().triggerLocation(locData);
            }
        };
        locationService.registerLocationListener(locationListener);
        locationService.applyOption(option);
        // The option above is applied before the service is started.
        locationService.start(this, true);// 开始定位

        if (this.directionEnabled) {
            setupSwitchListener();
            // Setting sensorManager here is what lets onResume register the three sensors.
            this.sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
            //将地图恢复正北，并在获取到方向角前反复设置地图状态监听
            this.navigateHelper.getNaviMap().getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().rotate(0).overlook(10).build()));
            // Started after the map is reset to north, so the bearing stays 0 until the map
            // reports a status change.
            new MapListenerRetryThread().start();

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Walking navigation is ended before TTS and location are torn down.
        this.navigateHelper.quit();

        // Speech still queued is stopped first, so the end-of-navigation message is the last thing
        // spoken.
        TtsManager.getInstance().stopTTS();
        TtsManager.getInstance().playTTSText("导航结束");

        LocationServiceImpl locationService = LocationServiceImpl.getInstance(this);
        // The service's own stored option is re-applied, which replaces the one set in onCreate,
        // and then this screen's listener is removed.
        locationService.applyOption(locationService.getLocationOption());
        locationService.unRegisterLocationListener(locationListener);// 取消注册监听函数
        locationService.disableBackgroundLocation();

        // The service is started again with false as its second argument, where onCreate used
        // true.
        locationService.start(this, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also unregisters sensors, so no headings are computed or spoken while the screen
        // is in the background.
        this.navigateHelper.pause();

        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3001 is the camera permission result; an empty grantResults array does
        // nothing.
        if (requestCode == 3001) {
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                Toast.makeText(this, "没有相机权限,请打开后重试", Toast.LENGTH_SHORT).show();
            } else if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // On grant, the helper's camera view is started together with the map.
                navigateHelper.startCameraAndSetMapView(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.navigateHelper.resume();

        // Null unless direction announcement is enabled, so sensors are never registered when the
        // feature is off.
        if (this.sensorManager != null) {
            Sensor accelerometerSensor = this.sensorManager.getDefaultSensor(1);
            Sensor magneticSensor = this.sensorManager.getDefaultSensor(2);
            Sensor devicePositionSensor = this.sensorManager.getDefaultSensor(3);
            // Rate 2 is SensorManager.SENSOR_DELAY_UI; each registration drives onSensorChanged
            // independently.
            this.sensorManager.registerListener(this, accelerometerSensor, 2);
            this.sensorManager.registerListener(this, magneticSensor, 2);
            this.sensorManager.registerListener(this, devicePositionSensor, 2);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * These static accessors are how the inner listener classes reach the activity's fields and
     * methods.
     */
    public static WalkNavigateHelper getNavigateHelper(WNaviGuideActivity wNaviGuideActivity) {
        return wNaviGuideActivity.navigateHelper;
    }

    public static TextView getSwitchView(WNaviGuideActivity wNaviGuideActivity) {
        return wNaviGuideActivity.switchView;
    }

    public static void dismissAndFinish(WNaviGuideActivity wNaviGuideActivity, StringContentDialog stringContentDialog) {
        wNaviGuideActivity.closeDialogAndFinish(stringContentDialog);
    }


}
