/*
 * Shows live satellite data on a sky view and in list and detail fragments, and turns that view
 * with the device heading. With fine-location permission, init() registers GPS location updates
 * and initListener() registers an orientation sensor, a satellite-status listener and an NMEA
 * listener, picking the modern GnssStatus API or the legacy GpsStatus one by the same support
 * check. Each status update rebuilds sateLiteList, appends it to the sateLiteBeans batch and, at
 * most once per `seconds` interval, posts REFRESH_SATELLITE; the handler then removes duplicates
 * from the batch and passes it to the fragments. onPause removes the sensor, status and NMEA
 * listeners and clears locationManager, onResume registers them again, and onDestroy removes the
 * location updates. finish() closes the fragment layers one at a time before it closes the
 * activity.
 */
package com.welmero.tmap.ui.satellite;

import app.util.StatusBarUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.location.OnNmeaMessageListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.welmero.tmap.utils.StatisticsHelper;
import com.quadato.ad.R;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

/**
 * Sensor events arrive here because addOrientationSensorListener registers `this`; location
 * updates from init() go to the inner MyLocationListener instead.
 */
public class SateLiteActivity extends AppCompatActivity implements LocationListener, SensorEventListener {
    /**
     * What the handler checks for; runRefresh sends it as an empty message.
     */
    public static final int REFRESH_SATELLITE = 1;
    /**
     * Satellites from the latest status update only: each update clears and refills it, and the
     * GNSS onStarted callback clears it too.
     */
    private List<SateLiteBean> sateLiteList = new ArrayList<>();
    private GpsSkyView gpsSkyView;
    /**
     * Loop index shared by both update methods; after a loop it holds that update's satellite
     * count.
     */
    private int mSvCount;

    private LocationManager locationManager;
    private LocationProvider mProvider;
    private SensorManager mSensorManager;
    /**
     * Passed back into getGpsStatus so that the same GpsStatus object is refilled on each legacy
     * event.
     */
    private GpsStatus mLegacyStatus;
    private GpsStatus.Listener mLegacyListener;
    private GpsStatus.NmeaListener mLegacyNmeaListener;
    private Location mLocation;

    private ImageView ivSwitchStyle;//是否展示堆叠视图
    private TextView tvTitle;
    private TextView tvStyleTitle;//切换视图的标题
    private ImageView ivNoUsedFlag;
    private ImageView ivUsableFlag;
    private ImageView ivUsedFlag;
    private ImageView ivBack;

    private TextView tvNoPermission;//没有授予权限展示的提示视图
    private ImageView ivSwitchList;//点击弹出列表的imageView
    private ImageView ivMoreList;//点击更多展示列表的imageView
    private LinearLayout llSateStatus;//卫星使用状态描述视图
    private LinearLayout llGnssType;//导航系统描述视图
    private ConstraintLayout clPermissionLocation;//定位申请模块

    private FrameLayout flContent;//承载列表和详情的容器
    private SateListFragment listFragment;
    private SateDetailFragment detailFragment;
    private FragmentTransaction transaction;

    /**
     * True when the latest update had at least one satellite used in the fix.
     */
    private boolean haveUsed = false;
    private String baseFileName = "卫星信息.txt";
    /**
     * Stays empty until onResume finds write permission; writeToFile appends to this path.
     */
    private String fileName = "";
    private boolean hintDialogSHow = false;

    private OnNmeaMessageListener mOnNmeaMessageListener;
    private OnNmeaMessageListener mOnNmeaMessageListener2;

    /**
     * Static, so once one instance switches to the four-value fallback, later instances in the
     * same process use it too.
     */
    private static boolean mTruncateVector;
    /**
     * Static work buffers reused on every sensor event so that no new arrays are allocated per
     * event.
     */
    private static float[] mTruncatedRotationVector = new float[4];
    private static float[] mRotationMatrix = new float[16];
    private static float[] mRemappedMatrix = new float[16];
    private static float[] mValues = new float[3];
    /**
     * Counts dispatched batches in a row that had no BeiDou satellite; any batch that has one
     * resets it to 0.
     */
    private int noBeiDouCount = 0;
    private ScheduledExecutorService scheduledExecutorService;
    private int currentStyle;
    /**
     * Throttle interval in seconds for runRefresh, compared with lastTime in milliseconds.
     */
    private int seconds = 2;
    private long lastTime = 0;

    /**
     * Holds entries from every status update since the last dispatch. The synchronized wrapper
     * locks each single call on the list.
     */
    private List<SateLiteBean> sateLiteBeans = Collections.synchronizedList(new ArrayList<>());
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * dispatchSateLLiteData runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_SATELLITE) {
                dispatchSateLLiteData();
            }
        }
    };

    private static final int REQUEST_LOCATION_PERMISSION = 1;
    /**
     * Time of the last accepted showListFragment call, used for its 300 ms debounce; 0 means none
     * yet.
     */
    private long nowTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sate_lite);
        initDetailFragment();
        StatusBarUtils.setStatusBarColor(SateLiteActivity.this, ContextCompat.getColor(this, R.color.black));
        StatusBarUtils.setTransparentStatus(SateLiteActivity.this);
        initView();
        requestPermission();
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // One-shot task on a background thread; it logs the event only if the activity is not
        // finishing after one minute.
        scheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                //多线程
                if (!isFinishing()) {
                    StatisticsHelper.Companion.logEvent("HOME", "SATELLITE", "卫星页面停留超过1分钟");
                }
            }
        }, 1, TimeUnit.MINUTES);


        Intent intent = getIntent();
        // The extra key is read as spelled. Only when it is true and fine location is missing does
        // the activity ask for permission and show the permission panel, which
        // onRequestPermissionsResult hides again.
        boolean isFirst = intent.getBooleanExtra("FISRST", false);
        if (isFirst && ContextCompat.checkSelfPermission(SateLiteActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SateLiteActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION_PERMISSION);
            clPermissionLocation.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void finish() {
        if (listFragment != null && listFragment.isAdded() && !listFragment.isHidden()) {
            hideAllFragment();
        } else if (detailFragment != null && detailFragment.isAdded() && !detailFragment.isHidden()) {
            showListFragment();
        } else {
            overridePendingTransition(R.transition.slide_transition, R.transition.slide_transition);
            super.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasWritePermission()) {
            fileName = getExternalFilesDir("") + File.separator + baseFileName;
        }
        if (ContextCompat.checkSelfPermission(SateLiteActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            init();
            initListener();
        } else {
            tvNoPermission.setVisibility(View.VISIBLE);
        }

        if (gpsSkyView != null) {
            gpsSkyView.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (gpsSkyView != null) {
            gpsSkyView.stop();
        }
    }

    private boolean hasWritePermission() {
        return ContextCompat.checkSelfPermission(
                SateLiteActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds the GPS hint text and colors its last seven characters, the "点击去设置>>" tap target,
     * with the parsed color.
     */
    private SpannableStringBuilder getGpsSpannableBuilder() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("需要开启位置信息【高精确度】模式，点击去设置>>");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#007AFF"));
        stringBuilder.setSpan(colorSpan, stringBuilder.length() - 7, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }


    /**
     * 已有定位权限时初始化定位和监听
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(SateLiteActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            init();
            initListener();
        }
    }

    @SuppressLint("MissingPermission")
    private void init() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The provider is read only when permission is granted; otherwise mProvider keeps its
            // old value, or null on first run, and the null branch below shows the hint.
            mProvider = locationManager.getProvider(LocationManager.GPS_PROVIDER);
        }
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        }
        if (mProvider == null) {
            tvNoPermission.setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(R.string.gps_provider_null), Toast.LENGTH_SHORT).show();
        } else {
            if (checkGpsProvider()) {
                tvNoPermission.setVisibility(View.GONE);
            } else {
                tvNoPermission.setVisibility(View.VISIBLE);
            }
            // One listener instance is kept across calls, so the repeated init() from onCreate and
            // onResume updates the same registration and onDestroy can remove it.
            if (myLocationListener == null) {
                myLocationListener = new MyLocationListener();
            }
            // Asks for updates every 1000 ms with no minimum distance, so every fix is delivered
            // whether or not the device moved.
            locationManager.requestLocationUpdates(mProvider.getName(), 1000, 0, myLocationListener);
        }

        gpsSkyView.start();
        ivSwitchStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchStyle();
            }

        });
    }

    private boolean checkGpsProvider() {
        // Returns true only when the GPS provider exists and is enabled in settings. It also
        // refreshes mProvider as a side effect when permission is granted.
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mProvider = locationManager.getProvider(LocationManager.GPS_PROVIDER);
        }
        if (mProvider == null || locationManager == null || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        return true;
    }

    /**
     * The support check chooses the GnssStatus callback or the legacy GpsStatus listener;
     * removeStatusListener must use the same check so that the matching remover runs.
     */
    private void addGnessStatusListener() {
        if (locationManager == null) {
            return;
        }
        if (SatelliteUtils.isGnssStatusListenerSupported()) {
            addGnessStatusListenerN();
        } else {
            addLegacyGnessStatusListener();
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    @SuppressLint("MissingPermission")
    private void addGnessStatusListenerN() {
        // onStarted clears the current snapshot, onFirstFix passes the time to first fix in ms to
        // an attached detail fragment, and each status change goes through updateGnssStatus.
        GnssStatus.Callback callback = new GnssStatus.Callback() {
            @Override
            public void onStarted() {
                sateLiteList.clear();
            }

            @Override
            public void onStopped() {
            }

            @Override
            public void onFirstFix(int ttffMillis) {
                if (detailFragment != null && detailFragment.isAdded()) {
                    detailFragment.onGnssFirstFix(ttffMillis);
                }
            }

            @Override
            public void onSatelliteStatusChanged(GnssStatus status) {
                updateGnssStatus(status);
            }
        };
        // Kept so that removeGnssStatusListener unregisters this same callback instance.
        mGnessListener = callback;
        locationManager.registerGnssStatusCallback(callback);
    }

    private GnssStatus.Callback mGnessListener;

    private void addNmeaListener() {
        if (SatelliteUtils.isGnssStatusListenerSupported()) {
            addNmeaListenerAndroidN();
        } else {
            addLegacyNmeaListener();
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void addNmeaListenerAndroidN() {
        // Built only once and then reused, so removeNmeaListener removes the very instance that
        // was added. Each NMEA sentence goes to whichever fragments are attached.
        if (mOnNmeaMessageListener == null) {
            mOnNmeaMessageListener = (message, timestamp) -> {
                if (listFragment != null && listFragment.isAdded()) {
                    listFragment.onNmeaMessage(message, timestamp);
                }
                if (detailFragment != null && detailFragment.isAdded()) {
                    detailFragment.onNmeaMessage(message, timestamp);
                }
            };
        }
        if (locationManager != null) {
            locationManager.addNmeaListener(mOnNmeaMessageListener);
        }
    }

    @SuppressLint("MissingPermission")
    private void addLegacyNmeaListener() {
        if (mLegacyNmeaListener == null) {
            mLegacyNmeaListener = new GpsStatus.NmeaListener() {
                @Override
                public void onNmeaReceived(long timestamp, String nmea) {
                    if (listFragment != null && listFragment.isAdded()) {
                        listFragment.onNmeaMessage(nmea, timestamp);
                    }
                    if (detailFragment != null && detailFragment.isAdded()) {
                        detailFragment.onNmeaMessage(nmea, timestamp);
                    }
                }
            };
        }

        if (locationManager != null) {
            // For the legacy path the method is looked up by reflection on the runtime class and
            // made accessible. Any lookup or call failure is only printed, and then no NMEA
            // sentences arrive.
            Class<?> locationManagerClzz = locationManager.getClass();
            try {
                Method addNmeaListenerMethod = locationManagerClzz.getDeclaredMethod("addNmeaListener", GpsStatus.NmeaListener.class);
                addNmeaListenerMethod.setAccessible(true);
                addNmeaListenerMethod.invoke(locationManager, mLegacyNmeaListener);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

    }

    @SuppressLint("MissingPermission")
    private void addLegacyGnessStatusListener() {
        // Every event refreshes mLegacyStatus, but only satellite-status events rebuild the list.
        // All events then reach the detail fragment if it is added, and the list fragment if it
        // exists.
        GpsStatus.Listener listener = new GpsStatus.Listener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onGpsStatusChanged(int event) {
                if (locationManager == null) {
                    return;
                }
                mLegacyStatus = locationManager.getGpsStatus(mLegacyStatus);
                if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                    updateLegacyStatus(mLegacyStatus);
                    setSupportProgressBarIndeterminateVisibility(false);
                }
                if (detailFragment != null && detailFragment.isAdded()) {
                    detailFragment.onGpsStatusChanged(event, mLegacyStatus);
                }
                if (listFragment != null) {
                    listFragment.onGpsStatusChanged(event, mLegacyStatus);
                }
            }
        };
        mLegacyListener = listener;
        locationManager.addGpsStatusListener(listener);
    }

    /**
     * Starts from the BeiDou name and China flag, and each case replaces them. Any other type,
     * such as SBAS, falls to default and keeps the BeiDou values.
     */
    private void addGnssType(GnssType gnssType) {
        String typeName = getString(R.string.gnss_constellation_type_beidou);
        int typeRes = R.mipmap.flag_china;
        switch (gnssType) {
            case BEIDOU:
                typeName = getString(R.string.gnss_constellation_type_beidou);
                break;
            case NAVSTAR:
                typeName = getString(R.string.gnss_constellation_type_gps);
                typeRes = R.mipmap.flag_american;
                break;
            case GLONASS:
                typeName = getString(R.string.gnss_constellation_type_glonass);
                typeRes = R.mipmap.flag_russia;
                break;
            case GALILEO:
                typeName = getString(R.string.gnss_constellation_type_galileo);
                typeRes = R.mipmap.flag_european_union;
                break;
            case QZSS:
                typeName = getString(R.string.gnss_constellation_type_qzss);
                typeRes = R.mipmap.flag_japan;
                break;
            case IRNSS:
                typeName = getString(R.string.gnss_constellation_type_irnss);
                typeRes = R.mipmap.flag_india;
                break;
            default:
                break;
        }
        View view = getGnssTypeView(typeRes, typeName);
        llGnssType.addView(view);
        // The view was inflated without a parent, so addView gives it default LinearLayout params;
        // that is why this cast holds, and the 10 dp bottom margin is set on those params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = GpsSkyView.dpToPixels(this, 10);
    }

    /**
     * 生成导航系统描述条目（图标 + 名称）
     */
    private View getGnssTypeView(@DrawableRes int typeRes, @NonNull String typeName) {
        // Inflated with a null root, so the item layout's own root layout params are not applied.
        View view = LayoutInflater.from(this).inflate(R.layout.item_gnss_legend, null);
        ImageView ivType = view.findViewById(R.id.iv_gnss_type);
        TextView tvType = view.findViewById(R.id.tv_gnss_type);
        ivType.setImageResource(typeRes);
        tvType.setText(typeName);
        return view;
    }

    private void initView() {
        clPermissionLocation = findViewById(R.id.cl_permission_location);
        gpsSkyView = findViewById(R.id.g_view);
        llGnssType = findViewById(R.id.ll_gnss_type);
        llSateStatus = findViewById(R.id.ll_sate_status_des);
        ivSwitchStyle = findViewById(R.id.iv_switch_style);
        tvStyleTitle = findViewById(R.id.tv_switch_style_title);
        ivNoUsedFlag = findViewById(R.id.iv_no_used_flag);
        ivUsableFlag = findViewById(R.id.iv_usable_flag);
        ivUsedFlag = findViewById(R.id.iv_used_flag);
        ivBack = findViewById(R.id.iv_back);
        tvNoPermission = findViewById(R.id.tv_no_permission);
        ivSwitchList = findViewById(R.id.iv_switch_list);
        ivMoreList = findViewById(R.id.iv_more_list);
        flContent = findViewById(R.id.fl_content);
        tvTitle = findViewById(R.id.tv_title);
        // The list-toggle icon and the more icon open the same list fragment, so both are subject
        // to its 300 ms debounce.
        ivSwitchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListFragment();
            }
        });
        ivMoreList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListFragment();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the system location settings, where the user can turn on the GPS the hint asks
        // for.
        tvNoPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        // The legend is built once here, so it is never duplicated on resume.
        initGnssType();
        tvNoPermission.setText(getGpsSpannableBuilder());
    }

    /**
     * The legend rows appear in the order of these calls.
     */
    private void initGnssType() {
        addGnssType(GnssType.BEIDOU);
        addGnssType(GnssType.NAVSTAR);
        addGnssType(GnssType.GLONASS);
        addGnssType(GnssType.GALILEO);
        addGnssType(GnssType.QZSS);
        addGnssType(GnssType.IRNSS);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void updateGnssStatus(GnssStatus gnssStatus) {
        gpsSkyView.setGnssStatus(gnssStatus);
        int svCount = gnssStatus.getSatelliteCount();
        boolean hasUsed = false;
        mSvCount = 0;
        sateLiteList.clear();
        while (mSvCount < svCount) {
            SateLiteBean item = new SateLiteBean();
            item.setSvid(gnssStatus.getSvid(mSvCount));
            item.setGnssType(SatelliteUtils.getGnssConstellationType(gnssStatus.getConstellationType(mSvCount)));
            item.setCn0DbHz(gnssStatus.getCn0DbHz(mSvCount));
            item.setHasAlmanac(gnssStatus.hasAlmanacData(mSvCount));
            item.setHasEphemeris(gnssStatus.hasEphemerisData(mSvCount));
            item.setUsedInFix(gnssStatus.usedInFix(mSvCount));
            item.setElevationDegress(gnssStatus.getElevationDegrees(mSvCount));
            item.setAzimuthDegress(gnssStatus.getAzimuthDegrees(mSvCount));
            // getCarrierFrequencyHz needs API 26, and the frequency is set only when the status
            // reports one for that satellite.
            if (SatelliteUtils.isGnssStatusListenerSupported()
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && gnssStatus.hasCarrierFrequencyHz(mSvCount)) {
                item.setHasCarrierFrequency(Boolean.TRUE);
                item.setCarrierFrequencyHz(gnssStatus.getCarrierFrequencyHz(mSvCount));
            }
            // The SBAS subtype is worked out from the svid; other constellations leave it unset.
            if (item.getGnssType() == GnssType.SBAS) {
                item.setSbasType(SatelliteUtils.getSbasConstellationType(item.getSvid()));
            }
            if (item.getUsedInFix()) {
                hasUsed = true;
            }
            sateLiteList.add(item);
            mSvCount++;

            // mSvCount was already incremented, so this path numbers satellites from 1; the legacy
            // path writes before incrementing and numbers them from 0.
            writeToFile("第" + count + "次  第" + mSvCount + "个数据: " + item.toString() + "\n");
        }
        haveUsed = hasUsed ? true : false;
        sateLiteBeans.addAll(sateLiteList);
        runRefresh();
    }

    /**
     * Does nothing without storage write permission. It opens the file in append mode, so the log
     * grows across sessions; try-with-resources closes the stream, and I/O errors are only
     * printed.
     */
    public void writeToFile(String log) {
        if (!hasWritePermission()) {
            return;
        }
        try {
            try (FileOutputStream fos = new FileOutputStream(new File(fileName), true)) {
                fos.write(log.getBytes());
                fos.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * With seconds = 2 and sends at t=0 and t=2100 ms, an update at t=1500 sends nothing. Its
     * entries still wait in sateLiteBeans and go out with the next dispatch. The first update
     * always sends, because lastTime starts at 0.
     */
    private void runRefresh() {
        // A refresh message is sent only when more than seconds have passed since the last send.
        // The handler then dispatches on the thread it was created on.
        if (System.currentTimeMillis() - lastTime > seconds * 1000L) {
            lastTime = System.currentTimeMillis();
            handler.sendEmptyMessage(REFRESH_SATELLITE);
        }
    }

    @Deprecated
    private void updateLegacyStatus(GpsStatus gpsStatus) {
        if (gpsStatus == null) {
            return;
        }
        Iterable<GpsSatellite> gpsSatellites = gpsStatus.getSatellites();
        boolean hasUsed = false;
        Iterator<GpsSatellite> satellites = gpsSatellites.iterator();
        mSvCount = 0;
        sateLiteList.clear();
        // The sky view gets the raw status before the loop, so it does not wait for the beans.
        gpsSkyView.setSats(gpsStatus);
        while (satellites.hasNext()) {
            GpsSatellite gpsSatellite = satellites.next();
            SateLiteBean item = new SateLiteBean(gpsSatellite.getPrn(),
                    SatelliteUtils.getGnssType(gpsSatellite.getPrn()),
                    gpsSatellite.getSnr(),
                    gpsSatellite.hasAlmanac(),
                    gpsSatellite.hasEphemeris(),
                    gpsSatellite.usedInFix(),
                    gpsSatellite.getElevation(),
                    gpsSatellite.getAzimuth()
            );
            if (item.getGnssType() == GnssType.SBAS) {
                // The legacy path uses its own PRN-based SBAS lookup instead of the svid-based
                // one.
                item.setSbasType(SatelliteUtils.getSbasConstellationTypeLegacy(item.getSvid()));
            }
            if (gpsSatellite.usedInFix()) {
                hasUsed = true;
            }

            writeToFile("第" + count + "次  第" + mSvCount + "个数据: " + item.toString() + "\n");
            mSvCount++;
            sateLiteList.add(item);
        }
        haveUsed = hasUsed ? true : false;
        sateLiteBeans.addAll(sateLiteList);
        runRefresh();
    }

    /**
     * 根据位置控制Fragment（1：显示列表视图  2：显示详情视图  其他：都不显示）
     *
     * @param positon 要显示的视图
     */
    public void switchPosition(int positon) {
        switch (positon) {
            case 0://强制为首页，不显示列表和详情视图
                hideAllFragment();
                break;
            case 1://显示列表视图
                showListFragment();
                break;
            case 2://显示详情视图
                showDetailFragment();
                break;
            default:
                hideAllFragment();
                break;
        }
    }

    /**
     * Prefers the rotation-vector sensor at a sampling period of 16000 µs. Otherwise it falls back
     * to the legacy orientation sensor, and only if the device has one; if neither is registered,
     * the sky view never turns.
     */
    private void addOrientationSensorListener() {
        if (mSensorManager == null) {
            return;
        }

        Sensor sensor = null;
        if (SatelliteUtils.isRotationVectorSensorSupported(this)) {
            sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            // sampling period in microseconds
            mSensorManager.registerListener(this, sensor, 16000);
        } else {
            sensor = mSensorManager.getDefaultSensor(android.hardware.Sensor.TYPE_ORIENTATION);
            if (sensor != null) {
                // Use the legacy sensor
                mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }

        if (locationManager != null) {
            removeStatusListener();
            removeNmeaListener();
        }
        locationManager = null;
    }

    private void removeStatusListener() {
        // Must pick the same branch as addGnessStatusListener, so that the remover matches the
        // kind of listener that was added.
        if (SatelliteUtils.isGnssStatusListenerSupported()) {
            removeGnssStatusListener();
        } else {
            removeLegacyStatusListener();
        }
    }

    private void removeNmeaListener() {
        if (SatelliteUtils.isGnssStatusListenerSupported()) {
            if (locationManager != null && mOnNmeaMessageListener != null) {
                locationManager.removeNmeaListener(mOnNmeaMessageListener);
            }
        } else {
            if (locationManager != null && mLegacyNmeaListener != null) {
                // Mirrors addLegacyNmeaListener through reflection, but looks up
                // removeNmeaListener with the same listener instance.
                Class<?> locationManagerClzz = locationManager.getClass();
                Method addNmeaListenerMethod = null;
                try {
                    addNmeaListenerMethod = locationManagerClzz.getDeclaredMethod("removeNmeaListener", GpsStatus.NmeaListener.class);
                    addNmeaListenerMethod.setAccessible(true);
                    addNmeaListenerMethod.invoke(locationManager, mLegacyNmeaListener);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void removeGnssStatusListener() {
        if (locationManager != null) {
            locationManager.unregisterGnssStatusCallback(mGnessListener);
        }
    }

    private void removeLegacyStatusListener() {
        if (locationManager != null && mLegacyListener != null) {
            locationManager.removeGpsStatusListener(mLegacyListener);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Used after getRotationMatrixFromVector threw IllegalArgumentException for the full values
     * array; only the first four entries are copied and used.
     */
    private void getRotationMatrixFromTruncatedVector(float[] vector) {

        System.arraycopy(vector, 0, mTruncatedRotationVector, 0, 4);
        SensorManager.getRotationMatrixFromVector(mRotationMatrix, mTruncatedRotationVector);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        double azimuth = 0;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ROTATION_VECTOR: {
                // After the first IllegalArgumentException the flag stays set, so later events go
                // straight to the truncated path.
                if (!mTruncateVector) {
                    try {
                        SensorManager.getRotationMatrixFromVector(mRotationMatrix, event.values);

                    } catch (IllegalArgumentException e) {
                        mTruncateVector = true;
                        getRotationMatrixFromTruncatedVector(event.values);
                    }
                } else {
                    getRotationMatrixFromTruncatedVector(event.values);
                }

                switch (getWindowManager().getDefaultDisplay().getRotation()) {
                    case Surface.ROTATION_0:
                        SensorManager.getOrientation(mRotationMatrix, mValues);
                        break;
                    case Surface.ROTATION_90:
                        SensorManager.remapCoordinateSystem(mRotationMatrix,
                                SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X,
                                mRemappedMatrix);
                        SensorManager.getOrientation(mRemappedMatrix, mValues);
                        break;
                    case Surface.ROTATION_180:
                        SensorManager.remapCoordinateSystem(mRotationMatrix,
                                SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y,
                                mRemappedMatrix);
                        SensorManager.getOrientation(mRemappedMatrix, mValues);
                        break;
                    case Surface.ROTATION_270:
                        SensorManager.remapCoordinateSystem(mRotationMatrix,
                                SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X,
                                mRemappedMatrix);
                        SensorManager.getOrientation(mRemappedMatrix, mValues);
                        break;
                    default:
                        SensorManager.getOrientation(mRotationMatrix, mValues);
                }

                azimuth = Math.toDegrees(mValues[0]);
                break;
            }

            case Sensor.TYPE_ORIENTATION:
                // The legacy orientation sensor already reports its azimuth in degrees, so no
                // conversion is needed.
                azimuth = event.values[0];
                break;

            default:
                // Events from any other sensor type return here and leave the sky view unchanged.
                return;
        }

        gpsSkyView.onOrientationChanged(azimuth);
    }


    /**
     * Removes the status and NMEA listeners before adding them again, so the init run from
     * onCreate and again from onResume does not register them twice. The orientation sensor is
     * registered first, then status, then NMEA.
     */
    private void initListener() {
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        }

        removeStatusListener();
        removeNmeaListener();
        addOrientationSensorListener();
        addGnessStatusListener();
        addNmeaListener();
    }

    /**
     * 初始化列表和详情Fragment
     */
    private void initDetailFragment() {
        if (detailFragment == null) {
            detailFragment = new SateDetailFragment();
        }
        if (mLocation != null) {
            detailFragment.setCacheLocation(mLocation);
        }

        if (listFragment == null) {
            listFragment = new SateListFragment();
        }

    }

    /**
     * The round number written into the log lines; onDestroy resets it to 0.
     */
    int count = 0;

    /**
     * 初始化Fragment事务
     */
    private void initTransaction() {
        transaction = getSupportFragmentManager().beginTransaction();
    }

    /**
     * 展示列表视图Fragment
     */
    private void showListFragment() {
        long currentTimeMillis = System.currentTimeMillis();
        if (nowTime != 0 && currentTimeMillis - 300 < nowTime) {
            return;
        }
        nowTime = currentTimeMillis;
        StatisticsHelper.Companion.logEvent("HOME", "SATELLITE", "查看卫星状态列表");
        initTransaction();
        flContent.setVisibility(View.VISIBLE);
        hideDetailFragment();
        try {
            if (listFragment.isAdded() && listFragment.isHidden()) {
                transaction.show(listFragment).commitAllowingStateLoss();
            } else if (!listFragment.isAdded()) {
                transaction.add(R.id.fl_content, listFragment).commitAllowingStateLoss();
            }
        } catch (Exception exception) {
        }
    }

    /**
     * 展示详情视图Fragment
     */
    private void showDetailFragment() {
        initTransaction();
        hideListFragment();
        flContent.setVisibility(View.VISIBLE);
        try {
            if (detailFragment.isAdded() && detailFragment.isHidden()) {
                transaction.show(detailFragment).commitAllowingStateLoss();
            } else if (!detailFragment.isAdded()) {
                transaction.add(R.id.fl_content, detailFragment).commitAllowingStateLoss();
            }
        } catch (Exception exception) {

        }
    }

    /**
     * 隐藏全部Fragment
     */
    private void hideAllFragment() {
        flContent.setVisibility(View.GONE);
        initTransaction();
        hideListFragment();
        hideDetailFragment();
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏列表Fragment
     */
    private void hideListFragment() {
        if (listFragment != null) {
            if (listFragment.isAdded() && !listFragment.isHidden()) {
                transaction.hide(listFragment);
            }
        }
    }

    /**
     * 隐藏详情Fragment
     */
    private void hideDetailFragment() {
        if (detailFragment != null) {
            if (detailFragment.isAdded() && !detailFragment.isHidden()) {
                transaction.hide(detailFragment);
            }
        }
    }

    /**
     * Changes the sky view style in the cycle 1 → 3 → 2 → 1, sets the three legend images and the
     * switch icon to match, and hides the status legend in style 3. An unknown style keeps the
     * default images and passes the same value back. The local currentStyle hides the field until
     * the assignment after the switch.
     */
    private void switchStyle() {
        StatisticsHelper.Companion.logEvent("HOME", "SATELLITE", "卫星分布图切换");
        int currentStyle = gpsSkyView.getStyle();
        int stateRes = R.mipmap.sate_big_3;
        int usedRes = R.mipmap.sate_big_1;
        int usableRes = R.mipmap.sate_big_2;
        int selfRes = R.mipmap.ic_style_point;
        // 样式循环切换：1 -> 3 -> 2 -> 1
        switch (currentStyle) {
            case 1:
                currentStyle = 3;
                llSateStatus.setVisibility(View.GONE);
                tvStyleTitle.setText(getString(R.string.current_stakcing));
                selfRes = R.mipmap.ic_style_sate;
                break;
            case 2:
                currentStyle = 1;
                llSateStatus.setVisibility(View.VISIBLE);
                tvStyleTitle.setText(getString(R.string.current_stakcing));
                stateRes = R.mipmap.use_point;
                usableRes = R.mipmap.usable_point;
                usedRes = R.mipmap.nouse_point;
                selfRes = R.mipmap.ic_style_flag;
                break;
            case 3:
                currentStyle = 2;
                llSateStatus.setVisibility(View.VISIBLE);
                tvStyleTitle.setText(getString(R.string.current_stakcing));
                stateRes = R.mipmap.used;
                usableRes = R.mipmap.usable;
                usedRes = R.mipmap.nouse;
                selfRes = R.mipmap.ic_style_point;
                break;
            default:
                break;
        }
        this.currentStyle = currentStyle;
        ivUsedFlag.setImageResource(stateRes);
        ivNoUsedFlag.setImageResource(usedRes);
        ivUsableFlag.setImageResource(usableRes);
        ivSwitchStyle.setImageResource(selfRes);
        gpsSkyView.setStyle(currentStyle);
    }

    /**
     * The listener that init() actually registers. It caches the fix in the detail fragment even
     * when that fragment is not added, so the fragment has the location once it is shown, and then
     * forwards the fix to the attached fragments.
     */
    public class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            mLocation = location;
            if (detailFragment != null) {
                detailFragment.setCacheLocation(mLocation);
            }
            if (detailFragment != null && detailFragment.isAdded()) {
                detailFragment.onLocationChanged(mLocation);
            }
            if (listFragment != null && listFragment.isAdded()) {
                listFragment.onLocationChanged(mLocation);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(@NonNull String s) {

        }

        @SuppressLint("MissingPermission")
        @Override
        public void onProviderDisabled(@NonNull String s) {

        }
    }

    /**
     * Created lazily in init() and kept across resumes; onDestroy removes its updates and sets it
     * to null.
     */
    private MyLocationListener myLocationListener;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        clPermissionLocation.setVisibility(View.GONE);
        if (grantResults.length == 0) {
            return;
        }
        boolean canNext = true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                canNext = false;
            }
        }
        if (canNext) {
            init();
            initListener();
        }
    }

    @Override
    public void onDestroy() {
        // The executor is shut down before super.onDestroy(). Location updates are removed with the
        // system location manager, since onPause has already cleared the field.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
            scheduledExecutorService = null;
        }
        super.onDestroy();
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager != null && myLocationListener != null) {
            locationManager.removeUpdates(myLocationListener);
        }
        locationManager = null;
        myLocationListener = null;
        count = 0;
    }

    /**
     * Runs on the handler's thread. An empty batch leaves noBeiDouCount and the fragments
     * untouched. The detail fragment gets the batch only if it is added; the list fragment gets
     * onSateListChanged when added, and otherwise setListDatas, so it has data when it is first
     * shown. The batch is then cleared for the next interval.
     */
    public void dispatchSateLLiteData() {
        if (!sateLiteBeans.isEmpty()) {
            if (checkNoBDS()) {
                noBeiDouCount++;
            } else {
                noBeiDouCount = 0;
            }

            Collections.reverse(sateLiteBeans);
            // The batch may hold several snapshots; after the reverse the newest comes first, and
            // only its entry for each satellite (constellation and svid) is kept.
            sateLiteBeans.retainAll(CollectionsKt.distinctBy(sateLiteBeans, new Function1<SateLiteBean, Object>() {
                @Override
                public Object invoke(SateLiteBean sateLiteBean) {
                    // Example key: GPS svid 7 in two snapshots gives the same key twice, and
                    // distinctBy keeps the first, which after the reverse is the newer one.
                    return sateLiteBean.getGnssType().num + "," + sateLiteBean.getSvid();
                }
            }));
            if (detailFragment != null && detailFragment.isAdded()) {
                detailFragment.onSateListChanged(sateLiteBeans);
            }

            if (listFragment != null && listFragment.isAdded()) {
                listFragment.onSateListChanged(sateLiteBeans);
            } else if (listFragment != null) {
                listFragment.setListDatas(sateLiteBeans);
            }
            sateLiteBeans.clear();
        }
    }

    private boolean checkNoBDS() {
        // True when no satellite in the batch is a BeiDou one.
        List<SateLiteBean> beanList = CollectionsKt.filter(sateLiteBeans, new Function1<SateLiteBean, Boolean>() {
            @Override
            public Boolean invoke(SateLiteBean o) {
                return o.getGnssType() == GnssType.BEIDOU;
            }
        });
        // For example, a batch of only GPS and GLONASS entries gives an empty filter result, so
        // this returns true and noBeiDouCount goes up by one.
        return beanList.isEmpty();
    }

    @Override
    public void onProviderEnabled(@NonNull String s) {

    }

    @Override
    public void onProviderDisabled(@NonNull String s) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onLocationChanged(Location location) {
        mLocation = location;
        if (detailFragment != null) {
            detailFragment.setCacheLocation(mLocation);
        }
        if (detailFragment != null && detailFragment.isAdded()) {
            detailFragment.onLocationChanged(mLocation);
        }
        if (listFragment != null && listFragment.isAdded()) {
            listFragment.onLocationChanged(mLocation);
        }
    }
}
