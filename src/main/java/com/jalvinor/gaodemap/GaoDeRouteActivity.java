/*
 * Runs a turn-by-turn navigation screen on the AMap navigation SDK and speaks engine prompts
 * through TtsManager. Location fixes from AMapLocationService pass through handleLocation, which
 * adds up the distance travelled, announces it at a set interval and collects track points;
 * sendTrackRecord turns those points into a LocTrackBean when navigation ends. In blind mode,
 * sensor events go through onSensorChanged, updateDirection and updateDirectionText, which compare
 * the compass heading with the map camera bearing stored by onCameraChangeFinish and speak the
 * relative and compass direction. Navigation ends through showExitDialog (back press or arrival),
 * onNaviCancel or the HUD cancel, and EventBus messages change the route preference or the view
 * mode.
 */
package com.jalvinor.gaodemap;

import android.app.Activity;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapHudView;
import com.amap.api.navi.AMapHudViewListener;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.galdetia.mapsdk.R;
import com.jalvinor.map.GaoDeMessageWrap;
import com.jalvinor.map.ILocationService;
import com.jalvinor.map.LocTrackBean;
import com.jalvinor.map.Location;

import g2.StringContentDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.route.AMapLocationService;

import app.notification.BusPathFormatter;
import app.notification.TtsManager;
import notification.NotificationSetup;

public class GaoDeRouteActivity extends Activity
  implements AMapNaviListener, AMapNaviViewListener, AMapHudViewListener, AMap.OnCameraChangeListener, SensorEventListener
{
  /**
   * Set by showExitDialog and never cleared in this class; while it is true, handleLocation stops
   * the periodic distance announcements.
   */
  public boolean exiting;
  /**
   * Remaining route distance from the latest onNaviInfoUpdate; handleLocation only speaks it when
   * it is above zero.
   */
  public int remainDistance;
  /**
   * Previous fix with a radius of at most 100; the next distance increment is measured from it.
   */
  public Location lastLocation;
  /**
   * Distance in metres added up by handleLocation; sendTrackRecord also uses it as the route
   * length and as the basis for speed.
   */
  public double totalDistance;
  /**
   * Value of totalDistance at the last announcement; the next announcement needs
   * broadcastDirection more metres beyond it.
   */
  public double lastBroadcastDistance;
  public AMapNaviView naviView;//高德导航view
  public AMapNavi naviEngine;
  public RelativeLayout rootLayout;
  /**
   * handleLocation uses this as the number of metres between announcements; 0, the intent default,
   * turns announcements off.
   */
  public int broadcastDirection;//播报频率
  /**
   * When true, announcements give only the remaining distance and leave out the distance
   * travelled.
   */
  public boolean broadcastResidue;//播报剩余距离
  public AMapHudView hudView;
  /**
   * Current exit countdown; showExitDialog replaces it each time it runs, and onDestroy cancels
   * it.
   */
  public CountDownTimer exitTimer;
  /**
   * Read from BusPathFormatter.isBlind in onCreate; it turns on direction speech, the sensors and
   * the info and switch texts.
   */
  public boolean blindMode = false;
  /**
   * From the intent NAVI_TYPE extra, default 7; it picks the track type and speed formula in
   * sendTrackRecord and, for 5 in blind mode, turns on the view's sensor option.
   */
  public int naviType;
  public boolean autoTrack;
  public ILocationService.LocationListener locationListener;
  /**
   * Points kept for the track record; each point after the first lies more than 5 m from the
   * previously kept point.
   */
  public ArrayList<Location> trackLocations;
  public int count = 0;
  public List items = null;

  /**
   * Static entry point used by the countdown's FinishExitTask and by the dialog's confirm
   * listener.
   */
  public static void exitNaviFromDialog(GaoDeRouteActivity activity, StringContentDialog dialog)
  {
    activity.exitNavi(dialog);
  }

  public TextView infoText;
  public TextView switchText;
  /**
   * These static accessors give the anonymous listeners and Runnables in this class access to the
   * activity's fields.
   */
  public static CountDownTimer getExitTimer(GaoDeRouteActivity activity)
  {
      return activity.exitTimer;
  }

  public static AMapNaviView getNaviView(GaoDeRouteActivity activity)
  {
      return activity.naviView;
  }

  public static TextView getSwitchText(GaoDeRouteActivity activity)
  {
      return activity.switchText;
  }

  /**
   * Called for each fix through the listener set in onCreate. Fixes with an accuracy radius above
   * 100 are dropped here, before they can replace lastLocation or reach the track.
   */
  private void handleLocation(ILocationService.LocationResult result)
  {
    if (result.getLocation().getRadius() > 100.0F)
        return;
    Location gaodeLocation = result.getLocation();
    new StringBuilder().append("a:").append(gaodeLocation.getGaoDeLatitude()).append("o:").append(gaodeLocation.getGaoDeLongitude()).append(":R:").append(gaodeLocation.getRadius());
    android.location.Location systemLocation = new android.location.Location("gps");

    systemLocation.setLatitude(gaodeLocation.getGaoDeLatitude());
    systemLocation.setLongitude(gaodeLocation.getGaoDeLongitude());
    systemLocation.setAccuracy(gaodeLocation.getRadius());
    systemLocation.setSpeed(gaodeLocation.getSpeed());
    systemLocation.setBearing(gaodeLocation.getDirection());
    systemLocation.setTime(System.currentTimeMillis());

    // The first accepted fix only seeds lastLocation; distance counting starts with the second
    // fix.
    if (this.lastLocation != null)
    {
        double distance = AMapUtils.calculateLineDistance(new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude()), new LatLng(gaodeLocation.getLatitude(), gaodeLocation.getLongitude()));
        // A fix adds distance only when its radius is under 50, it moved more than 1 m and its
        // speed is above 0.1, so jitter while standing still adds nothing.
        if ((50.0D > gaodeLocation.getRadius()) && (distance > 1.0D) && (gaodeLocation.getSpeed() > 0.1D))
        {
            this.totalDistance += distance;
            if ((this.broadcastDirection > 0) && (!this.exiting))
            {
                // Example: with a step of 500 and the last announcement at 0, a total of 520
                // triggers an announcement and stores 520, so the next one needs a total of 1020
                // or more.
                if ((this.totalDistance - this.lastBroadcastDistance >= this.broadcastDirection) && (this.lastBroadcastDistance != this.totalDistance))
                {
                    this.lastBroadcastDistance = this.totalDistance;
                    // In residue mode the travelled distance is skipped, but the remaining
                    // distance is still spoken.
                    if (!this.broadcastResidue)
                        TtsManager.getInstance().playTTSText("您已行驶" + BusPathFormatter.formatDistance((int)this.lastBroadcastDistance));
                    if (this.remainDistance > 0)
                        TtsManager.getInstance().playTTSText("剩余" + BusPathFormatter.formatDistance(this.remainDistance));
                }
            }
        }
    }
    // Stored even when the fix added no distance, so every increment is measured from the latest
    // accepted fix.
    this.lastLocation = gaodeLocation;
    // Track points need autoTrack, location type 61 and a radius under 30, which is stricter than
    // the distance filter above.
    if ((this.autoTrack) && (gaodeLocation.getType() == 61) && (gaodeLocation.getRadius() < 30.0D))
        if (this.trackLocations.size() == 0)
        {
            this.trackLocations.add(gaodeLocation);
        } else {
            Location lastTrackLocation = this.trackLocations.get(this.trackLocations.size() - 1);
            double trackDistance = AMapUtils.calculateLineDistance(new LatLng(lastTrackLocation.getLatitude(), lastTrackLocation.getLongitude()), new LatLng(gaodeLocation.getLatitude(), gaodeLocation.getLongitude()));
            // Points within 5 m of the last kept point are dropped, so standing still adds no
            // points.
            if (trackDistance > 5.0D)
                this.trackLocations.add(gaodeLocation);
        }
  }

  @Override
  public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos)
  {
  }

  @Override
  public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) { }

  /**
   * Shared end path for the confirm button and the countdown. It stops any speech in progress
   * before announcing the end, hands the track to sendTrackRecord, then closes the dialog and the
   * activity.
   */
  public final void exitNavi(StringContentDialog dialog)
  {
    TtsManager.getInstance().stopTTS();
    TtsManager.getInstance().playTTSText("导航结束");
    sendTrackRecord();
    if (dialog != null)
    {
      // Exceptions from checking or dismissing the dialog are swallowed, so finish() still runs.
      try
      {
        if (dialog.isShowing())
          dialog.dismiss();
      }
      catch (Exception exception)
      {
      }
    }
    finish();
  }

  /**
   * Latest sensor readings; onSensorChanged replaces them with copies and updateDirection reads
   * them.
   */
  public float[] accelValues = new float[3];
  public float[] magneticValues = new float[3];
  public float[] orientationValues = new float[3];
  /**
   * 3x3 rotation matrix that SensorManager.getRotationMatrix fills from the accelerometer and
   * magnetic arrays.
   */
  public float[] rotationMatrix = new float[9];
  /**
   * Smoothed azimuth; it is only replaced when a new value differs from it by more than one
   * degree.
   */
  public float lastAzimuth;
  /**
   * Map camera bearing from onCameraChangeFinish; a value of exactly 0 makes updateDirectionText
   * show the absolute heading instead.
   */
  public float cameraBearing;
  /**
   * Last spoken relative text and its time, then last spoken compass name and its time; these
   * limit speech to once every 5 s and 2 s.
   */
  public String lastDirectionText = "";
  public long lastBroadcastTime = 0L;
  public String lastDirectionName = "";
  public long lastDirectionTime = 0L;
  public SensorManager sensorManager;

  /**
   * Takes the azimuth from the first orientation value. When that is zero or negative and a
   * rotation matrix can be built from the accelerometer and magnetic readings, it computes the
   * azimuth from those instead, then hands the result to updateDirectionText.
   */
  public final void updateDirection()
  {
    float azimuth = this.orientationValues[0];
    if ((azimuth <= 0.0F) && (SensorManager.getRotationMatrix(this.rotationMatrix, null, this.accelValues, this.magneticValues)))
    {
      float[] orientation = new float[3];
      SensorManager.getOrientation(this.rotationMatrix, orientation);
      float degrees = (float)Math.toDegrees(orientation[0]);
      // Negative angles are moved into the 0 to 360 range, for example -90 becomes 270.
      float rounded = (degrees < 0.0F ? degrees + 360.0F : degrees) / 10.0F * 10.0F;
      // A change of one degree or less keeps the previous value, for example 100 followed by 100.8
      // stays 100.
      if (Math.abs(this.lastAzimuth - rounded) > 1.0F)
      {
        this.lastAzimuth = rounded;
        azimuth = rounded;
      }
      // On the matrix path the stored lastAzimuth is reported whether or not it was just updated.
      azimuth = this.lastAzimuth;
    }
    new StringBuilder().append(azimuth).append("");
    updateDirectionText(azimuth);
  }

  /**
   * Maps the route preference code from an EventBus message to the number passed to
   * reCalculateRoute: 17 gives 0, 18 gives 2, 19 gives 7, 20 gives 19, 21 gives 13, 9 gives 12,
   * and any other code gives 10.
   */
  public void recalculateRoute(int mRouteType) {
    int i = 10;
    switch (mRouteType) {
    case 17 :
    	i = 0;
      break;
    case 18:
      i = 2;
      break;
    case 19:
        i = 7;
        break;
     case 20:
        i = 19;
        break;
     case 21:
        i = 13;
    	 break;
     case 9:
    	 i = 12;
        break;
  }
   // Skipped while naviEngine is null, for example when AMapNavi.getInstance threw in onCreate.
   if (this.naviEngine != null) {
     boolean bool = this.naviEngine.reCalculateRoute(i);
     new StringBuilder().append(bool).append("");
   }
  }

  /**
   * Shows the heading relative to the map camera bearing in infoText and, in blind mode, speaks it
   * together with a compass direction. It returns early once onDestroy has cleared naviView.
   */
  public void updateDirectionText(float azimuth) {
    if (null == this.naviView) {
        return;
    }
    // Before any camera bearing arrives, or when the bearing is exactly north, it shows the
    // absolute heading and speaks nothing.
    if (0.0F == this.cameraBearing) {
        this.infoText.setText("正北方偏角" + (int)azimuth + "°");
        return;
    }
    // j is the heading minus the camera bearing, truncated, so it lies between -360 and 360.
    // Example: heading 30 and bearing 100 give -70, shown as left 70; heading 350 and bearing 20
    // give 330, shown as left 30.
    int j = ((int)(azimuth - this.cameraBearing));
    int i = Math.abs(j);
    String str = "";

    // A difference beyond ±180 is wrapped by taking 360 minus its size and flipping the side. A
    // difference of exactly 0 matches no branch and leaves the text empty, but the check below
    // then replaces it with straight ahead.
    if ((-90 <= j) && (j < 0))
        str = "偏左" + i;
    else if ((-180 <= j) && (-90 > j))
        str = "偏左" + i;
    else if ((-270 <= j) && (-180 > j))
        str = "偏右" + (360 - i);
    else if ((-360 <= j) && (-270 > j))
        str = "偏右" + (360 - i);
    else if ((0 < j) && (90 >= j))
        str = "偏右" + i;
    else if ((90 < j) && (180 >= j))
        str = "偏右" + i;
    else if ((180 < j) && (270 >= j))
        str = "偏左" + (360 - i);
    else if ((270 < j) && (360 >= j))
        str = "偏左" + (360 - i);
    this.infoText.setText(str + "°");
    new StringBuilder().append(str).append("°");
    // A difference smaller than 10 in size overrides the text with straight ahead, for example j =
    // -6.
    if (10 > i)
        this.infoText.setText("正前方");

    int state = TtsManager.getInstance().getState();
    new StringBuilder().append(state).append("");
    // Speech needs all of these: blind mode, a TTS state other than 3, a text that changed, the
    // switch reading on, and at least 5 s since the last spoken text.
    if ((this.blindMode) && (state != 3) && (!this.infoText.getText().toString().equals(this.lastDirectionText)) && ("方向播报:开".equals(this.switchText.getText().toString().trim())) && (System.currentTimeMillis() - this.lastBroadcastTime >= 5000L))
    {

        this.lastBroadcastTime = System.currentTimeMillis();
        this.lastDirectionText = this.infoText.getText().toString().trim();
        TtsManager.getInstance().playTTSText(this.lastDirectionText);

        // The heading is rounded to whole degrees and sorted into eight compass names, for example
        // 45 gives northeast and 180 gives south. The cardinal sectors are about 40° wide and the
        // intercardinal ones about 50°.
        int k = Integer.parseInt(String.format("%.0f", new Object[] { Float.valueOf(azimuth) }));
        str = "";
        if (((340 <= k) && (360 >= k)) || ((0 <= k) && (20 >= k)))
            str = "北";
        else if ((20 < k) && (70 > k))
            str = "东北";
        else if ((70 <= k) && (110 >= k))
            str = "东";
        else if ((110 < k) && (160 > k))
            str = "东南";
        else if ((160 <= k) && (200 >= k))
            str = "南";
        else if ((200 < k) && (250 > k))
            str = "西南";
        else if ((250 <= k) && (290 >= k))
            str = "西";
        else if ((290 < k) && (340 > k))
            str = "西北";
        // The compass name is only spoken when it changed and at least 2 s have passed since the
        // last one.
        if ((!str.equals(this.lastDirectionName) && System.currentTimeMillis() - this.lastDirectionTime >= 2000L))
        {
            this.lastDirectionTime = System.currentTimeMillis();
            this.lastDirectionName = str;
            TtsManager.getInstance().playTTSText("方向" + this.lastDirectionName);
        }
    }
  }

  /**
   * Toggles the switch label between on and off. updateDirectionText reads this label as the
   * on/off state, so the exact string matters.
   */
  public final void setupSwitchListener() {
    this.switchText.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        String txt = GaoDeRouteActivity.getSwitchText(GaoDeRouteActivity.this).getText().toString();
        if (txt.equals("方向播报:开")) {
          txt = "方向播报:关";
        } else {
        	txt = "方向播报:开";
        }
        GaoDeRouteActivity.getSwitchText(GaoDeRouteActivity.this).setText(txt);
      }
    });
  }

  /**
   * Builds the dialog asking whether to end navigation. With countdown, a 5 s timer ticking every
   * second shows the seconds left and ends navigation by itself when it finishes.
   */
  public final void showExitDialog(boolean countdown)
  {
    // Set first, so distance announcements stop as soon as the dialog appears.
    this.exiting = true;
    final StringContentDialog homeKeyDialog = new StringContentDialog(this);
    final TextView homeKeyContent = (TextView)homeKeyDialog.getContentView();
    // Cancels any earlier timer, so two countdowns cannot both call exitNavi.
    if (this.exitTimer != null) {
      this.exitTimer.cancel();
    }
    // Created even without a countdown, so the confirm listener always has a timer to cancel.
    this.exitTimer = new GaoDeRouteActivity$ExitCountdownTimer(this, 5000L, 1000L, homeKeyContent, homeKeyDialog);
    homeKeyDialog.setCanceledOnTouchOutside(false);
    homeKeyDialog.setMessage("是否结束导航" + (countdown ? "5s" : ""));
    homeKeyDialog.setConfirmText("结束");
    homeKeyDialog.setConfirmListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        GaoDeRouteActivity.exitNaviFromDialog(GaoDeRouteActivity.this, homeKeyDialog);
        // Cancelling after exitNavi keeps the timer's onFinish from running exitNavi a second
        // time.
        GaoDeRouteActivity.getExitTimer(GaoDeRouteActivity.this).cancel();
      }
    });
    homeKeyDialog.show();
    if (countdown)
      this.exitTimer.start();
  }

  /**
   * Guarded because naviEngine stays null if AMapNavi.getInstance threw.
   */
  public final void stopNavi()
  {
    if (this.naviEngine != null)
      this.naviEngine.stopNavi();
  }

  public final void stopSpeak()
  {
    if (this.naviEngine != null)
      this.naviEngine.stopSpeak();
  }

  /**
   * Makes the status bar transparent and lays the window content out beneath it. The second
   * setSystemUiVisibility call ORs 8192 onto the flags set by the first instead of replacing them.
   * Always returns true.
   */
  public final boolean setTransparentStatusBar()
  {
    Window window = getWindow();
    window.setStatusBarColor(0);
    window.getDecorView().setSystemUiVisibility(1280);
    window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 8192);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    return true;
  }

  @Override
  public void onArriveDestination()
  {
    // Arrival opens the counting-down dialog, so navigation ends after 5 s without any input.
    showExitDialog(true);
  }

  @Override
  public void onBackPressed()
  {
    // Back opens the dialog without a countdown instead of closing the screen directly.
    showExitDialog(false);
  }

  @Override
  public void onCalculateRouteFailure(int errorCode)
  {
  }

  @Override
  public void onCalculateRouteSuccess(AMapCalcRouteResult routeResult)
  {
  }

  @Override
  public void onCameraChange(CameraPosition newCameraPosition)
  {
  }

  @Override
  public void onCameraChangeFinish(CameraPosition newCameraPosition)
  {
    new StringBuilder().append("onCameraChangeFinish::").append(newCameraPosition.bearing);
    // Stored for updateDirectionText, which measures the heading relative to it.
    this.cameraBearing = newCameraPosition.bearing;
  }

  @Override
  public void onConfigurationChanged(Configuration configuration)
  {
    super.onConfigurationChanged(configuration);
  }

  /**
   * Reads the launch options from the intent, configures the navigation view and engine, starts
   * navigation in the chosen pattern and registers for location fixes. Blind mode also shows the
   * direction texts and prepares the sensor manager.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(1);
    long startTime = System.currentTimeMillis();
    Objects.toString(getExternalFilesDir(""));
    String separator = File.separator;
    BusPathFormatter.setStartTime(startTime);
    this.blindMode = BusPathFormatter.isBlind(this);
    new StringBuilder().append("onCreate isBLIND: ").append(this.blindMode);
    // Pairs with the unregister call in onDestroy.
    EventBus.getDefault().register(this);
    setTransparentStatusBar();
    setContentView(R.layout.activity_gaode_route);
    this.naviView = (AMapNaviView)findViewById(R.id.navi_view);
    this.naviView.onCreate(savedInstanceState);
    this.naviView.setAMapNaviViewListener(this);
    this.infoText = ((TextView)findViewById(R.id.tvInfo));
    this.switchText = ((TextView)findViewById(R.id.tvSwitch));
    try
    {
      this.naviEngine = AMapNavi.getInstance(getApplicationContext());
    }
    catch (AMapException exception)
    {
      exception.printStackTrace();
    }
    this.naviEngine.addAMapNaviListener(this);
    // With the built-in voice, the engine speaks by itself. Otherwise the inner voice is off and
    // onGetNavigationText speaks the prompt texts through TtsManager.
    if (TtsManager.getInstance().isInlay())
    {
      this.naviEngine.setUseInnerVoice(true);
      this.naviEngine.startSpeak();
    }
    else
    {
      this.naviEngine.setUseInnerVoice(false, true);
    }
    this.naviEngine.setEmulatorNaviSpeed(60);
    this.naviEngine.setTrafficInfoUpdateEnabled(true);
    this.rootLayout = ((RelativeLayout)findViewById(R.id.rootView));
    this.naviView = ((AMapNaviView)findViewById(R.id.navi_view));
    // Intent defaults are pattern 22, car direction 0, type 7, no announcements, no residue mode
    // and no auto track.
    int naviPattern = getIntent().getIntExtra("NAVI_PATTERN", 22);
    int naviCarDirection = getIntent().getIntExtra("NAVI_CAR_DIRECTION", 0);
    getIntent().getIntExtra("NAVI_CURRENTPREFER", 16);
    this.naviType = getIntent().getIntExtra("NAVI_TYPE", 7);
    this.broadcastDirection = getIntent().getIntExtra("NAVI_BROADCAST_DIRECTION", 0);
    this.broadcastResidue = getIntent().getBooleanExtra("NAVI_BROADCAST_RESIDUE_DIRECTION", false);
    this.autoTrack = getIntent().getBooleanExtra("NAVI_AUTO_TRACK", false);
    new StringBuilder().append("mIntDirection ::").append(this.broadcastDirection).append(" mIsResidue ::").append(this.broadcastResidue).append(" mIsAutoTrack ::").append(this.autoTrack).append(" carDirection ::").append(naviCarDirection);
    // Blind mode keeps the view's default mode; otherwise car direction 0 selects mode 0 and any
    // other value selects mode 1.
    if (!this.blindMode)
    {
      if (naviCarDirection == 0)
        this.naviView.setNaviMode(0);
      else
        this.naviView.setNaviMode(1);
    }
    AMapNaviViewOptions viewOptions = this.naviView.getViewOptions();
    viewOptions.setSettingMenuEnabled(true);

    viewOptions.setAutoNaviViewNightMode(true);
    viewOptions.setAutoLockCar(true);
    viewOptions.setAfterRouteAutoGray(true);
    viewOptions.setAutoChangeZoom(true);
    // The view's sensor option is turned on only for naviType 5 in blind mode.
    if ((5 == this.naviType) && (this.blindMode))
      viewOptions.setSensorEnable(true);


    this.naviView.setViewOptions(viewOptions);
    this.naviView.setOnCameraChangeListener(this);
    // Pattern 24 hides the map view and drives the HUD view, and pattern 23 starts navigation with
    // type 2. Any other pattern, including the default 22, starts with type 1.
    if (naviPattern == 24)
    {
        this.hudView = ((AMapHudView)findViewById(R.id.hudview));
        this.naviView.setVisibility(View.GONE);
        this.hudView.setVisibility(View.VISIBLE);
        this.hudView.setHudViewListener(this);
        this.naviEngine.startNavi(1);
    }
    else if (naviPattern == 23)
    {
      this.naviView.onCreate(savedInstanceState);
      this.naviView.setAMapNaviViewListener(this);
      this.naviEngine.startNavi(2);
    }else {
  	  this.naviEngine.startNavi(1);
    }

    NotificationSetup.init(this);
    this.trackLocations = new ArrayList<Location>();

    // Fixes go to handleLocation; the listener object is kept in a field so onDestroy can
    // unregister the same instance.
    this.locationListener = locationResult -> handleLocation(locationResult);
    AMapLocationService.getInstance(this).registerLocationListener(this.locationListener);
    AMapLocationService.getInstance(this).start(this, Boolean.valueOf(true));

    // sensorManager is only set here, so onResume and onPause register the sensors only in blind
    // mode.
    if (this.blindMode)
    {
      this.infoText.setVisibility(View.VISIBLE);
      this.switchText.setVisibility(View.VISIBLE);
      this.sensorManager = ((SensorManager)getSystemService(SENSOR_SERVICE));
      setupSwitchListener();
    }
  }

  /**
   * Releases the view, then stops the engine's navigation and removes the listener and speech. It
   * then clears naviView, which makes updateDirectionText return early. The exit timer is
   * cancelled so its onFinish cannot call exitNavi after destruction, and the location listener is
   * removed before background location is turned off.
   */
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    this.naviView.onDestroy();
    this.naviEngine.stopNavi();
    this.naviEngine.removeAMapNaviListener(this);
    stopSpeak();
    this.naviView = null;
    EventBus.getDefault().unregister(this);
    if (this.exitTimer != null)
      this.exitTimer.cancel();
    AMapLocationService locationService = AMapLocationService.getInstance(this);
    if (this.locationListener != null)
      locationService.unRegisterLocationListener(this.locationListener);
    locationService.disableBackgroundLocation();
  }

  @Override
  public void onGetNavigationText(String text)
  {
  }

  /**
   * Engine prompt texts are spoken through TtsManager, except texts containing both 结束 and 导航,
   * because exitNavi and onNaviCancel speak their own 导航结束.
   */
  @Override
  public void onGetNavigationText(int type, String text)
  {
    new StringBuilder().append("playTTSText:type  text=").append(type).append(":::").append(text);
    if ((text.contains("结束")) && (text.contains("导航")))
      return;
    TtsManager.getInstance().playTTSText(text);
  }

  /**
   * Sticky and delivered on the main thread. Type 54 recalculates the route using the message as
   * the preference code. Type 55 switches the view mode (0 gives mode 0, anything else mode 1)
   * unless blind mode is on or onDestroy has cleared the view. Other types, including the 56 this
   * class posts, are ignored.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onGetRecordMessageWrap(GaoDeMessageWrap wrap)
  {
    switch (wrap.type) {
        case 54:
            new StringBuilder().append("路线偏好").append(wrap.message);
            recalculateRoute(wrap.message);
            break;
        case 55:
            new StringBuilder().append("导航视角").append(wrap.message);
          if ((this.naviView != null) && (!this.blindMode))
              if (wrap.message == 0)
                  this.naviView.setNaviMode(0);
              else
                  this.naviView.setNaviMode(1);
          break;
        default:
            break;
    }
  }

  /**
   * Stops and closes without the end announcement or the track record that exitNavi sends.
   */
  @Override
  public void onHudViewCancel()
  {
      stopNavi();
      finish();
  }

  @Override
  public void onInitNaviFailure()
  {
    Toast.makeText(this, "init navi Failed", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onInitNaviSuccess()
  {
  }

  @Override
  public void onLocationChange(AMapNaviLocation naviLocation)
  {
  }

  @Override
  public void onLockMap(boolean locked)
  {
  }

  @Override
  public void onMapTypeChanged(int mapType)
  {
  }

  @Override
  public boolean onNaviBackClick(){
      return false;
  }

  /**
   * Does the same steps as exitNavi, but without a dialog to dismiss.
   */
  @Override
  public void onNaviCancel()
  {
      TtsManager.getInstance().stopTTS();
      TtsManager.getInstance().playTTSText("导航结束");
      sendTrackRecord();
      finish();
  }

  @Override
  public void onNaviInfoUpdate(NaviInfo naviInfo)
  {
    // Kept for handleLocation's remaining-distance announcement.
    this.remainDistance = naviInfo.getPathRetainDistance();
  }

  @Override
  public void onNaviMapMode(int mapMode)
  {
  }

  @Override
  public void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData)
  {
  }

  @Override
  public void onNaviSetting()
  {
    // Posts type 56, which onGetRecordMessageWrap in this class ignores.
    EventBus.getDefault().post(new GaoDeMessageWrap(56, 0));
  }

  @Override
  public void onNaviTurnClick()
  {
  }

  @Override
  public void onNaviViewLoaded()
  {
  }

  @Override
  public void onNaviViewShowMode(int showMode)
  {
  }

  @Override
  public void onNextRoadClick()
  {
  }

  /**
   * Pauses the view, clears window flag 128 and removes this activity as a sensor listener while
   * it is not in the foreground.
   */
  @Override
  public void onPause()
  {
    super.onPause();
    this.naviView.onPause();
    getWindow().clearFlags(128);
    if (this.sensorManager != null)
      this.sensorManager.unregisterListener(this);
  }

  @Override
  public void onPlayRing(int ringType)
  {
  }

  @Override
  public void onReCalculateRouteForTrafficJam()
  {
  }

  @Override
  public void onReCalculateRouteForYaw()
  {
    TtsManager.getInstance().playTTSText("以为您重新规划路线");
  }

  @Override
  public void onResume()
  {
    super.onResume();
    this.naviView.onResume();
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // Registers the three sensor types whose values onSensorChanged stores; this only happens when
    // blind mode created sensorManager.
    if (this.sensorManager != null)
    {
      Sensor accelSensor = this.sensorManager.getDefaultSensor(1);
      Sensor magneticSensor = this.sensorManager.getDefaultSensor(2);
      Sensor orientationSensor = this.sensorManager.getDefaultSensor(3);
      this.sensorManager.registerListener(this, accelSensor, 2);
      this.sensorManager.registerListener(this, magneticSensor, 2);
      this.sensorManager.registerListener(this, orientationSensor, 2);
    }
  }

  @Override
  public void onScanViewButtonClick()
  {
  }

  @Override
  public void onSensorChanged(SensorEvent event)
  {
    // Locks on the activity so one event at a time updates the stored arrays and the direction
    // state. Values are copied so the stored arrays are separate from the event's own array.
    synchronized (this)
    {
      if (event.sensor.getType() == 1)
        this.accelValues = event.values.clone();
      if (event.sensor.getType() == 2)
        this.magneticValues = event.values.clone();
      if (event.sensor.getType() == 3)
        this.orientationValues = event.values.clone();
      updateDirection();
    }
  }

  @Override
  public void onServiceAreaUpdate(AMapServiceAreaInfo[] serviceAreaInfos)
  {
  }

  /**
   * Shows the map view 300 ms after navigation starts by posting through the tvName view. This
   * also happens in the HUD pattern, where onCreate hid the map view.
   */
  @Override
  public void onStartNavi(int naviType)
  {
    new StringBuilder().append("onStartNavi ").append(Thread.currentThread().getName());
    findViewById(R.id.tvName).postDelayed(new Runnable()
    {
        @Override
        public void run() {
            GaoDeRouteActivity.getNaviView(GaoDeRouteActivity.this).setVisibility(View.VISIBLE);
        }
    }, 300L);
  }

  @Override
  public void onStop()
  {
    super.onStop();
  }

  @Override
  public void onTrafficStatusUpdate()
  {
  }

  /**
   * Builds a LocTrackBean from the first and last track points and totalDistance and hands it to
   * the location service. Fewer than two points sends nothing.
   */
  public final void sendTrackRecord()
  {
    AMapLocationService locationService = AMapLocationService.getInstance(this);
    if (locationService != null && this.trackLocations.size() >= 2) {
      LocTrackBean trackBean = new LocTrackBean();

      Location firstLocation = this.trackLocations.get(0);
      Location lastTrackLocation = this.trackLocations.get(this.trackLocations.size() - 1);
      // Difference of the two point times; the id and start time come from the first point, and
      // setTime receives this value divided by 1000.
      long duration = lastTrackLocation.getTime() - firstLocation.getTime();
      trackBean.setId(firstLocation.getTime());
      trackBean.setStartTime(firstLocation.getTime());
      trackBean.setEndTime(lastTrackLocation.getTime());
      trackBean.setStartAddress(firstLocation.getAddrStr());
      trackBean.setEndAddress(lastTrackLocation.getAddrStr());
      // For type 7, speed is metres divided by (duration / 1000), times 3.6, so 3000 over 600000
      // gives 18. All the divisions are on doubles, so a zero distance or duration gives infinity
      // or NaN instead of throwing.
      if (this.naviType == 7) {
          trackBean.setType(1);
          trackBean.setHeat(0);
          trackBean.setSpeed(this.totalDistance / (duration / 1000.0D) * 3.6D);
      } else {
          // Type 2 for naviType 5 and 3 for any other. Heat is kilometres times 78.8, so 2000 m
          // gives 157. Speed is minutes per kilometre, so 1200000 over 2000 m gives 10.
          trackBean.setType(this.naviType == 5 ? 2 : 3);
          trackBean.setHeat((int)(this.totalDistance / 1000.0D * 78.8D));
          trackBean.setSpeed(duration / 1000.0D / 60.0D / (this.totalDistance / 1000.0D));
      }
      trackBean.setTime(duration / 1000L);
      trackBean.setRoute(this.totalDistance);
      trackBean.setmTrackLocations(this.trackLocations);
      locationService.sendTrack(trackBean);
    }
  }

  @Override
  public void showCross(AMapNaviCross aMapNaviCross)
  { }

  @Override
  public void hideCross() {
  }

  @Override
  public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
  }

  @Override
  public void showLaneInfo(AMapLaneInfo laneInfo) {
  }

  @Override
  public void hideLaneInfo() {
  }

  /**
   * When a route calculation succeeds, navigation starts again with type 1.
   */
  @Override
  public void onCalculateRouteSuccess(int[] ints) {
    this.naviEngine.startNavi(1);
  }

  @Override
  public void onCalculateRouteFailure(AMapCalcRouteResult routeResult) {
  }

  @Override
  public void notifyParallelRoad(int i) {
  }

  @Override
  public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfo) {
  }

  @Override
  public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
  }

  @Override
  public void showModeCross(AMapModelCross aMapModelCross) {
  }

  @Override
  public void hideModeCross() {
  }

  @Override
  public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
  }

  @Override
  public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
  }

  @Override
  public void onGpsOpenStatus(boolean b) {
  }

  @Override
  public void onArrivedWayPoint(int i) {
  }

  @Override
  public void onGpsSignalWeak(boolean b) {
  }

  @Override
  public void onEndEmulatorNavi() {
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
