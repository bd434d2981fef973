package com.zensavo.cookeat.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.zensavo.modnavigation.bean.NavigationParameter;
import com.zensavo.modnavigation.service.NavigationManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The app as a user runs it under Robolectric: starts the manifest's launcher activity, follows the
 * activities it starts, answers permission requests, and clicks views by id in the foreground
 * activity or dialog.
 */
public final class AppSession implements AutoCloseable {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private boolean grantPermissions = true;
    private ShadowActivity.PermissionsRequest answered;

    public AppSession() {
        // Hawk outlives the application of an earlier test: start from this one's empty storage.
        Hawk.init(app).build();
        // Background work runs in place, so that settling the main looper sees its results.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The device's clock reads the real time, as a phone's does (date rules compare with it).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** Whether permission requests are granted (the default) or denied. */
    public AppSession grantPermissions(boolean grant) {
        grantPermissions = grant;
        return this;
    }

    /** Starts the launcher activity, with this intent's data and extras when given. */
    public AppSession launch(Intent extra) throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        if (launcher == null) {
            throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        }
        if (extra != null) {
            main.setData(extra.getData());
            main.putExtras(extra);
        }
        main.setClassName(app, launcher.activityInfo.name);
        start(main);
        return this;
    }

    public AppSession launch() throws ClassNotFoundException {
        return launch(null);
    }

    /** The activities started so far, and the intents that no activity of the app answers. */
    public List<String> log() {
        return log;
    }

    public Activity activity() {
        return controllers.get(controllers.size() - 1).get();
    }

    /** The dialog in front, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the view with this id (app id, or "android:name" for a platform id), then settles. */
    public AppSession click(String id) throws ClassNotFoundException {
        boolean platform = id.startsWith("android:");
        String name = platform ? id.substring("android:".length()) : id;
        int resId = app.getResources().getIdentifier(name, "id", platform ? "android" : app.getPackageName());
        View view = null;
        Dialog dialog = dialog();
        if (resId != 0 && dialog != null) view = dialog.findViewById(resId);
        if (resId != 0 && view == null) view = activity().findViewById(resId);
        if (view == null) throw new IllegalArgumentException("no view with id " + id);
        view.performClick();
        settle();
        return this;
    }

    /**
     * Opens a screen the way the app does, through NavigationManager: "Tag" or "Tag?key=value&..".
     */
    public AppSession route(String route) throws ClassNotFoundException {
        String[] parts = route.split("\\?", 2);
        List<NavigationParameter> parameters = new ArrayList<>();
        if (parts.length > 1) {
            for (String pair : parts[1].split("&")) {
                String[] keyValue = pair.split("=", 2);
                parameters.add(new NavigationParameter(keyValue[0], keyValue.length > 1 ? keyValue[1] : ""));
            }
        }
        NavigationManager.getInstance().goTo(activity(), parts[0], parameters.toArray(new NavigationParameter[0]));
        return settle();
    }

    /**
     * Runs the main looper until nothing is left to do: answers permission requests and starts the
     * activities asked for.
     */
    public AppSession settle() throws ClassNotFoundException {
        for (int round = 0; round < 50; round++) {
            idle();
            ShadowActivity shadow = shadowOf(activity());
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                answer(request);
                continue;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                return this;
            }
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                continue; // the system's permission screen: answered above
            }
            ResolveInfo target = app.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
            if (target == null || !app.getPackageName().equals(target.activityInfo.packageName)) {
                log.add("not answered by the app: " + next.getAction() + " " + next.getData() + " " + next.getExtras());
                continue;
            }
            next.setClassName(app, target.activityInfo.name);
            start(next);
        }
        throw new IllegalStateException("the app does not settle");
    }

    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        log.add("started " + type.getName() + (intent.getData() != null ? " " + intent.getData() : ""));
        controllers.add(Robolectric.buildActivity(type, intent).setup());
        settle();
    }

    private void answer(ShadowActivity.PermissionsRequest request) {
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grantPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grantPermissions) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        log.add((grantPermissions ? "granted " : "denied ") + String.join(",", request.requestedPermissions));
        activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void close() {
        RxJavaPlugins.reset();
        for (ActivityController<? extends Activity> controller : controllers) {
            controller.close();
        }
    }
}
