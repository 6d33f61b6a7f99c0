package com.welmero.tmap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/**
 * Starts the app as a launcher would: the stand-in for the app's servers first, then under Robolectric App,
 * the manifest's MAIN/LAUNCHER activity and whatever it starts in turn, passed as a user would (the privacy
 * consent is accepted with its button; permissions a screen asks for are granted); prints the view tree of
 * the screen it ends on and writes target/launcher.png.
 * Not a test by name (surefire runs *Test classes only). Run it with:  mvn -q test -Dtest=Launcher
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Launcher {

    /** Before App is created (Robolectric creates it for each test, after this). */
    @BeforeClass
    public static void startServers() throws Exception {
        System.out.println("Stand-in server: " + StandInServer.start().baseUrl());
    }

    @Test
    public void launch() throws Exception {
        Activity activity = startApp();
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        dump(root, "  ");
        System.out.println("Screenshot: " + screenshot(root, new File("target/launcher.png")).getAbsolutePath());
    }

    /** The launcher activity and the screens it starts, as a user passes them; returns the last one. */
    static Activity startApp() throws Exception {
        // a new process has a new event bus: the sandbox keeps the old one, with earlier tests' screens on it
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        String name = found.get(0).activityInfo.name;
        System.out.println("App: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity = start(Class.forName(name), main.setClassName(main.getPackage(), name));
        for (int hops = 0; hops < 5; hops++) {      // follow the screens it starts (splash -> main screen)
            answer(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            activity = start(Class.forName(next.getComponent().getClassName()), next);
        }
        return activity;
    }

    /** Accepts the privacy consent if it is showing, and grants the permissions the screen asks for. */
    private static void answer(Activity activity) throws InterruptedException {
        int agree = activity.getResources().getIdentifier("agree", "id", activity.getPackageName());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(agree) != null) {
                System.out.println("Privacy consent: agree");
                dialog.findViewById(agree).performClick();
                run();
                break;
            }
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("Permissions granted: " + String.join(", ", request.requestedPermissions));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];   // all PERMISSION_GRANTED (0)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            run();
        }
    }

    private static Activity start(Class<?> cls, Intent intent) throws InterruptedException {
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup().get();
        run();
        System.out.println("Started " + cls.getName());
        return activity;
    }

    /** Lets the app run for a second: posted work on the main thread, and work on other threads. */
    static void run() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Prints the view tree: class, id name, bounds, text. */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            if (v.getId() > 0) id = " @" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            id = " @" + v.getId();
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]" + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    static File screenshot(View root, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** Also runnable as a plain main class on the test class path. */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Launcher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
