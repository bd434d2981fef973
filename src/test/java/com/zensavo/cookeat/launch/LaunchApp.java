package com.zensavo.cookeat.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Run by {@link AppLauncher}; excluded from the normal test run (see surefire excludes). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName()
                + " (graphics mode " + System.getProperty("robolectric.graphicsMode") + ")");

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        if (launcher == null) {
            throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        }
        String name = launcher.activityInfo.name;
        System.out.println("launcher activity: " + name);
        main.setClassName(app, name);
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("launcher activity not in the build yet: " + name);
            return;
        }

        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, main).setup()) {
            Activity activity = controller.get();
            idle();
            String clicks = System.getProperty("app.clicks", "");
            for (String id : clicks.split(",")) {
                if (id.isBlank()) continue;
                int resId = activity.getResources().getIdentifier(id.trim(), "id", activity.getPackageName());
                View view = resId == 0 ? null : activity.findViewById(resId);
                if (view == null) throw new IllegalArgumentException("no view with id " + id);
                System.out.println("click: " + id);
                view.performClick();
                idle();
            }
            View root = activity.getWindow().getDecorView();
            dump(root, "");
            String out = System.getProperty("app.screenshot", "");
            if (out.isEmpty()) {
                return;
            }
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                screenshot(root, new File(out));
            } else {
                System.out.println("no screenshot: LEGACY graphics draws nothing (native runtime unavailable here)");
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dump(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // id without a name
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        line.append(' ').append(view.getWidth()).append('x').append(view.getHeight())
                .append('@').append(view.getLeft()).append(',').append(view.getTop());
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void screenshot(View root, File out) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = out.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
