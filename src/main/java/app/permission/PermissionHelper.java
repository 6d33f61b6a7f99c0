/*
 * Opens system and vendor settings screens so the user can allow background activity,
 * notifications and similar settings, and reports which of them count as granted. The builder
 * methods choose an Intent from the brand string returned by DeviceBrand and from the Android
 * version, often attaching instruction text under the TOAST_KEY extra. The open methods record a
 * preference flag, show that text as a long toast, start the intent, and fall back to the app's
 * settings screen on any failure. isPermissionGranted answers from runtime permission checks, the
 * notification manager, or the flags that the open methods and the shortcut tutorial write through
 * PrefsStore.
 */
package app.permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.prirara.permission.R;
import com.prirara.permission.activity.PermissionWebGuideActivity2;

import java.util.List;

import common.PrefsStore;
import util.DeviceBrand;
import util.TextPrefs;

public class PermissionHelper {

    /**
     * Writes SHORTCUT only while it is still false. Nothing in this class clears it, and once set,
     * isPermissionGranted reports code 103 as granted.
     */
    public void saveShortcutFlag(Context context) {
        if (!PrefsStore.getInstance(context.getApplicationContext()).getBoolean("SHORTCUT", false))
            PrefsStore.getInstance(context.getApplicationContext()).putBoolean("SHORTCUT", true);
    }

    public final void showToast(Context context, String str) {
        Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the instruction text that a builder stored under TOAST_KEY. A null intent, or one
     * without that extra, shows nothing; this covers the cases that return null or attach no text.
     */
    public final void showIntentToast(Context context, Intent intent) {
        if (intent != null && intent.hasExtra("TOAST_KEY")) {
            showToast(context, intent.getStringExtra("TOAST_KEY"));
        }
    }

    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context.getApplicationContext()).areNotificationsEnabled();
    }

    /**
     * Maps the brand string to an index first and then dispatches on the index. A brand with no
     * case stays at -1 and gets null, and so does index 4, which has a case but no branch.
     */
    public Intent buildAutoStartIntent(Context context) {
        Intent intent;
        String brand = DeviceBrand.getBrand();
        // 0 vivo, 1 oppo, 2 huawei, 3 xiaomi, 4 meizu, -1 other
        int brandIndex = -1;
        switch (brand) {
            case "XIAOMI":
                brandIndex = 3;
                break;
            case "OPPO":
                brandIndex = 1;
                break;
            case "VIVO":
                brandIndex = 0;
                break;
            case "MEIZU":
                brandIndex = 4;
                break;
            case "HUAWEI":
                brandIndex = 2;
                break;
        }
        if (brandIndex == 0) {
            intent = buildVivoPermissionIntent(context);
        } else if (brandIndex != 1) {
            if (brandIndex != 2) {
                if (brandIndex == 3) {
                    // Index 3 reuses the generic app-settings intent and adds only instruction
                    // text for the toast.
                    intent = buildAppSettingsIntent(context);
                    intent.putExtra("TOAST_KEY", "找到【自启动】并开启");
                } else {
                    intent = null;
                }
            } else {
                // Index 2 gets an action-only intent, and the app label is formatted into its
                // instruction text.
                intent = buildHuaweiBootIntent(context);
                intent.putExtra("TOAST_KEY", String.format(
                        "1.找到【%s】设置为手动管理，\n\n" +
                                "2.并允许自启动、后台活动"
                        , getAppLabel(context)));
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Index 1 splits by SDK. Versions 24 through 28 go to the permission-entry screen
            // below, while anything newer than 28 or older than 24 opens this startup-list screen;
            // for example, SDK 29 lands here and SDK 28 does not.
            intent = buildColorOsStartupIntent(context);
        } else {
            intent = buildColorOsPermissionIntent(context);
        }

        return intent;
    }

    /**
     * The intent has no component, so which activity opens depends on what the device registers
     * for this action. When nothing matches, startActivity throws and the caller's catch handles
     * it.
     */
    public Intent buildHuaweiBootIntent(Context context) {
        Intent intent;
        intent = new Intent();
        intent.setAction("huawei.intent.action.HSM_BOOTAPP_MANAGER");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public Intent buildColorOsPermissionIntent(Context context) {
        Intent intent;
        intent = new Intent();
        intent.setComponent(new ComponentName("com.coloros.safecenter",
                "com.coloros.privacypermissionsentry.PermissionTopActivity"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TOAST_KEY", String.format(
                "1.找到【自启动管理】\n" +
                        "2.找到【%s】并打开对应的开关"
                , getAppLabel(context)));
        return intent;
    }

    public Intent buildColorOsStartupIntent(Context context) {
        Intent intent;
        intent = new Intent();
        intent.setComponent(new ComponentName("com.coloros.safecenter",
                "com.coloros.safecenter.startupapp.StartupAppListActivity"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TOAST_KEY", String.format(
                "1.找到【%s】并开启后台自启动"
                , getAppLabel(context)));
        return intent;
    }

    /**
     * Sends the app label and package name as extras. No TOAST_KEY is attached, so this path shows
     * no toast.
     */
    public Intent buildVivoPermissionIntent(Context context) {
        Intent intent;
        intent = new Intent();
        intent.setComponent(new ComponentName("com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
        intent.putExtra("title", getAppLabel(context));
        intent.putExtra("packagename", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Switches directly on the brand string rather than on an index, and unmatched brands return
     * null.
     */
    public Intent buildBatteryIntent(Context context) {
        Intent intent;
        String brand = DeviceBrand.getBrand();
        switch (brand) {
            case "MEIZU":
                intent = buildMeizuSecurityIntent(context);
                intent.putExtra("TOAST_KEY",
                        String.format("1.找到【%s】并点击，\n2.选择【允许后台运行】", getAppLabel(context)));
                break;
            case "HUAWEI":
                // The case that uses buildHuaweiProtectIntent applies only up to SDK 23 (M); on
                // newer versions it returns null.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    intent = null;
                } else {
                    intent = buildHuaweiProtectIntent(context);
                    intent.putExtra("TOAST_KEY", String.format("1.找到【%s】并开启保护", getAppLabel(context)));
                }
                break;
            case "XIAOMI":
                intent = buildMiuiPowerIntent(context);
                intent.putExtra("TOAST_KEY", "设置为【无限制】");
                break;
            case "VIVO":
                intent = buildIqooPowerIntent(context);
                break;
            case "OPPO":
                // Only SDK 24 and 25 get the dedicated power screen. Every other version gets app
                // settings, with the steps carried in the toast text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                    intent = buildOppoPowerIntent(context);
                } else {
                    intent = buildAppSettingsIntent(context);
                    intent.putExtra("TOAST_KEY", "1.找到【耗电保护】进入\n2.找到【允许后台运行】选中");
                }
                break;
            default:
                intent = null;
                break;
        }
        return intent;
    }

    public Intent buildHuaweiProtectIntent(Context context) {
        Intent intent;
        intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.process.ProtectActivity"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public Intent buildMeizuSecurityIntent(Context context) {
        Intent intent;
        intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public Intent buildOppoPowerIntent(Context context) {
        Intent intent;
        intent = new Intent();
        intent.setComponent(new ComponentName("com.coloros.oppoguardelf",
                "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TOAST_KEY", String.format(
                "1.找到【耗电保护】进入\n" +
                        "2.找到【%s】进入\n" +
                        "3.将【后台冻结】【耗电自动优化】【深度睡眠】全部关闭控制"
                , getAppLabel(context)));
        return intent;
    }

    public Intent buildIqooPowerIntent(Context context) {
        Intent intent;
        intent = new Intent();
        intent.setComponent(new ComponentName("com.iqoo.powersaving",
                "com.iqoo.powersaving.PowerSavingManagerActivity"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TOAST_KEY", "后台高耗电-> 允许 后台高耗电");
        return intent;
    }

    /**
     * Carries the package name and label as extras. The toast text for this screen is added by
     * buildBatteryIntent, not here.
     */
    public Intent buildMiuiPowerIntent(Context context) {
        Intent intent;
        intent = new Intent();
        intent.setComponent(new ComponentName("com.miui.powerkeeper",
                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
        intent.putExtra("package_name", context.getPackageName());
        intent.putExtra("package_label", getAppLabel(context));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public Intent buildMeizuSecurityFallbackIntent(Context context) {
        Intent intent;
        intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * For the brand string "MEIZU" the security-screen intent replaces the standard details
     * screen; every other brand gets buildAppDetailsIntent.
     */
    public Intent buildAppSettingsIntent(Context context) {
        if (DeviceBrand.getBrand().equals("MEIZU")) {
            return buildMeizuSecurityFallbackIntent(context);
        }
        return buildAppDetailsIntent(context);
    }

    /**
     * Targets the standard app details screen through a URI of the form package:<this app's
     * package name>.
     */
    public Intent buildAppDetailsIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public Intent buildNotificationSettingsIntent(Context context) {
        Intent intent = new Intent();
        // SDK 26 and up read the platform package extra name; older releases read app_package and
        // app_uid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Codes 1 to 3 check runtime permissions, and 102 asks the notification manager. Codes 100,
     * 101 and 103 only read flags that openBatterySettings, openAutoStartSettings and
     * saveShortcutFlag set when the user is sent to a screen, not when the user actually enables
     * anything. Any other code counts as granted.
     */
    public boolean isPermissionGranted(Context context, int permission) {
        boolean granted;
        switch (permission) {
            case 1:
                return hasPermission(context, "android.permission.READ_PHONE_STATE");
            case 2:
                return hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            case 3:
                return hasPermission(context, "android.permission.ACCESS_FINE_LOCATION");
            default:
                switch (permission) {
                    case 100:
                        granted = PrefsStore.getInstance(context.getApplicationContext()).getBoolean("BATTERY", false);
                        break;
                    case 101:
                        granted = PrefsStore.getInstance(context.getApplicationContext()).getBoolean("AUTO_START", false);
                        break;
                    case 102:
                        return isNotificationEnabled(context);
                    case 103:
                        granted = PrefsStore.getInstance(context.getApplicationContext()).getBoolean("SHORTCUT", false);
                        break;
                    default:
                        return true;
                } return granted;
        }
    }

    /**
     * Reflects the current grant state, so the answer can change after the user revokes the
     * permission in settings.
     */
    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The AUTO_START flag is written before the intent is built, so it reads true afterwards even
     * when the launch ends in the fallback.
     */
    public void openAutoStartSettings(Context context) {
        try {
            boolean alreadySet = PrefsStore.getInstance(context.getApplicationContext()).getBoolean("AUTO_START", false);
            if (!alreadySet)
                PrefsStore.getInstance(context.getApplicationContext()).putBoolean("AUTO_START", !alreadySet);

            Intent intent = buildAutoStartIntent(context);
            // The toast is raised before startActivity, so its text is already on screen as the
            // settings screen opens.
            showIntentToast(context, intent);
            context.startActivity(intent);
        } catch (Throwable e) {
            // Catching Throwable means any failure while building or starting the intent, such as
            // no matching activity, ends in the app-settings fallback.
            fallbackOpenAppSettings(context);
        }
    }

    /**
     * Follows the same order as openAutoStartSettings, using the BATTERY flag and
     * buildBatteryIntent.
     */
    public void openBatterySettings(Context context) {
        try {
            boolean alreadySet = PrefsStore.getInstance(context.getApplicationContext()).getBoolean("BATTERY", false);
                if (!alreadySet)
                    PrefsStore.getInstance(context.getApplicationContext()).putBoolean("BATTERY", !alreadySet);

            Intent intent = buildBatteryIntent(context);
            showIntentToast(context, intent);
            context.startActivity(intent);
        } catch (Throwable e) {
            fallbackOpenAppSettings(context);
        }
    }

    /**
     * Tries buildAppSettingsIntent first, then the plain details screen. If both fail, the error
     * is swallowed and nothing opens.
     */
    public void fallbackOpenAppSettings(Context context) {
        try {
            Intent intent = buildAppSettingsIntent(context);
            context.startActivity(intent);
        } catch (Throwable e) {
            try {
                Intent detailsIntent = buildAppDetailsIntent(context);
                context.startActivity(detailsIntent);
            } catch (Throwable e1) {
            }
        }
    }

    // Auto start (101), battery (100) and shortcut (103) are only tracked through stored flags
    public boolean isManualPermission(int permission) {
        return permission != 101
                && permission != 100
                && permission != 103;
    }

    /**
     * No flag is written here, because code 102 is read live from the notification manager.
     */
    public void openNotificationSettings(Context context) {
        try {
            Intent intent = buildNotificationSettingsIntent(context);
            context.startActivity(intent);
        } catch (Throwable e) {
            fallbackOpenAppSettings(context);
        }
    }

    /**
     * Starts the guide activity through the application context with the stored "shortcut" text
     * and a tutorial string resource, then sets the SHORTCUT flag whether or not the user follows
     * the tutorial.
     */
    public void showShortcutTutorial(Context context) {
        String text = TextPrefs.getText(context.getApplicationContext(), "shortcut");
        PermissionWebGuideActivity2.start(context.getApplicationContext(),
                text, context.getString(R.string.desktop_shortcut_tutorial), "");
        saveShortcutFlag(context);
    }

    /**
     * Resolves the label through labelRes, so the manifest label must be a string resource. A
     * labelRes of 0 makes getString throw; inside the open methods that failure ends in the
     * fallback.
     */
    public final String getAppLabel(Context context) {
        int labelRes = context.getApplicationContext().getApplicationInfo().labelRes;
        return context.getResources().getString(labelRes);
    }

    /**
     * Returns false for null. Otherwise it returns true when at least one activity matches under
     * MATCH_DEFAULT_ONLY, which requires the default category for implicit intents.
     */
    public boolean isIntentResolvable(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities != null && activities.size() > 0;
    }
}
