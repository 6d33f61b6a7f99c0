package notification;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Build;

import app.notification.BusPathFormatter;

/**
 * Prepares a screen that locates in the background: the notification channel for the
 * background-location notification, and the permission to post it (Android 13 and later).
 */
public final class NotificationSetup {
    private static final int REQUEST_CODE = 2001;

    private NotificationSetup() {
    }

    public static void init(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(BusPathFormatter.CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(BusPathFormatter.CHANNEL_ID, "后台定位", NotificationManager.IMPORTANCE_LOW));
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
        }
    }
}
