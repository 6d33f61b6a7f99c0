package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Helpers of the map screens: the background-location notification, AMap point conversions,
 * transit plan texts, spoken distances, and whether the user navigates by screen reader.
 */
public final class BusPathFormatter {
    /** Channel of the notification shown while locating in the background. */
    public static final String CHANNEL_ID = "background_location";

    /** When the current navigation started (ms). */
    private static long startTime;

    private BusPathFormatter() {
    }

    /** Creates the background-location channel (Android O and later); harmless when it exists. */
    static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "后台定位", NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    /** The notification shown while the app keeps locating in the background. */
    public static Notification createNotification(Context context) {
        createChannel(context);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID)
                : new Notification.Builder(context);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_menu_mylocation;
        builder.setSmallIcon(icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText("正在后台定位")
                .setOngoing(true)
                .setWhen(System.currentTimeMillis());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    /** The same background-location notification. */
    public static Notification buildNotification(Context context) {
        return createNotification(context);
    }

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static List<LatLng> toLatLngList(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        for (LatLonPoint p : points) {
            list.add(toLatLng(p));
        }
        return list;
    }

    /** The lines a transit plan takes, for example "1路 > 地铁1号线". */
    public static String pathName(BusPath path) {
        StringBuilder name = new StringBuilder();
        for (BusStep step : path.getSteps()) {
            RouteBusLineItem line = step.getBusLine();
            if (line != null) {
                if (name.length() > 0) {
                    name.append(" > ");
                }
                String lineName = line.getBusLineName();
                int bracket = lineName.indexOf('(');
                name.append(bracket > 0 ? lineName.substring(0, bracket) : lineName);
            }
        }
        return name.toString();
    }

    /** Time, length and walking of a transit plan, for example "35分钟 | 8.2公里 | 步行600米". */
    public static String pathDetail(BusPath path) {
        return (path.getDuration() / 60) + "分钟 | " + formatDistance((int) path.getDistance())
                + " | 步行" + formatDistance((int) path.getWalkDistance());
    }

    /** A distance as spoken: 800米, 1.5公里. */
    public static String formatDistance(int metres) {
        if (metres < 1000) {
            return metres + "米";
        }
        return String.format(Locale.CHINA, "%.1f公里", metres / 1000f);
    }

    /** Whether headings are announced on foot: when a screen reader guides the user. */
    public static boolean isDirectionEnabled(Context context) {
        return isBlind(context);
    }

    public static void setStartTime(long time) {
        startTime = time;
    }

    /** Whether the user navigates by screen reader (touch exploration is on). */
    public static boolean isBlind(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
