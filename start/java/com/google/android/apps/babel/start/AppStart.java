package com.google.android.apps.babel.start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.videochat.VideoChatService;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this machine (not a test: surefire does not run it). Robolectric is the app's
 * host: it starts the login and chat server stand-ins on this machine (the app is pointed at them),
 * creates the Application that the manifest names and starts the launcher activity, or the
 * activity given as the first argument, with the extras given as key=value arguments. It runs the
 * main looper, prints the visible screen (each view's class, id name and text) and writes a PNG of it.
 * The device is a phone that can hold a video call: see {@link Phone}.
 *
 * Usage: ./start.sh [activity-class] [key=value ...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = AppStart.Phone.class)
public class AppStart {
    /**
     * The manifest's Application on a phone with what the app's call support check asks for (an
     * armv7 ABI, OpenGL ES 2 and a microphone) and a back and a front camera, set on Robolectric's
     * device before the app starts that check.
     */
    public static class Phone extends EsApplication {
        @Override
        public void onCreate() {
            ShadowBuild.setSupportedAbis(new String[] {"armeabi-v7a"});
            ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "armeabi-v7a");
            shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
            FeatureInfo openGlEs2 = new FeatureInfo();
            openGlEs2.reqGlEsVersion = 0x20000;
            shadowOf(getPackageManager()).addSystemAvailableFeature(openGlEs2);
            for (int id = 0; id < 2; id++) {
                Camera.CameraInfo camera = new Camera.CameraInfo();
                camera.facing = id;
                camera.orientation = 90;
                ShadowCamera.addCameraInfo(id, camera);
            }
            super.onCreate();
        }
    }

    public static void main(String[] args) {
        // The test class runs in Robolectric's own class loader: hand the arguments on as a property.
        System.setProperty("start.args", String.join("\n", args));
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Gservices' observer thread never ends by itself.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private VideoChatService calls;

    @Test
    public void start() throws Exception {
        System.out.println("Server stand-ins at " + standin.server.StandInServers.start());
        // The device runs the call service for the app, bound and started. It is bound to before
        // it is created: creating it runs the main looper, where the app binds it.
        ServiceController<VideoChatService> callService = Robolectric.buildService(VideoChatService.class);
        calls = callService.get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), VideoChatService.class), calls.onBind(null));
        callService.create();
        String joined = System.getProperty("start.args", "");
        String[] sArgs = joined.isEmpty() ? new String[0] : joined.split("\n");
        Intent intent;
        if (sArgs.length > 0 && !sArgs[0].contains("=")) {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), sArgs[0]);
        } else {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            List<ResolveInfo> launchers = pm.queryIntentActivities(intent, 0);
            ActivityInfo info = launchers.get(0).activityInfo;
            String target = info.targetActivity != null ? info.targetActivity : info.name;
            intent.setClassName(info.packageName, target);
        }
        for (String arg : sArgs) {
            int eq = arg.indexOf('=');
            if (eq > 0) {
                intent.putExtra(arg.substring(0, eq), arg.substring(eq + 1));
            }
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        Activity activity = controller.get();
        // Follow the activities the app starts in turn (sign-in, for one), as a person would see them.
        for (int hop = 0; hop < 3; hop++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("The app started " + next.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            idle();
        }
        System.out.println("Activity: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png);
    }

    /** Runs the main looper for two seconds, handing each command the app starts to its call service. */
    private void idle() {
        ComponentName callService = new ComponentName(RuntimeEnvironment.getApplication(), VideoChatService.class);
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (callService.equals(started.getComponent())) {
                    calls.onStartCommand(started, 0, 0);
                }
            }
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
