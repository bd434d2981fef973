package com.zensavo.cookeat.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app as a user would (no assertions): boots Robolectric's sandbox through JUnitCore,
 * resolves the manifest's MAIN/LAUNCHER activity, launches it, optionally clicks views, prints the
 * view tree and writes a PNG of the window.
 *
 * <pre>mvn -q test-compile exec:exec@launch [-Dapp.clicks=add_button,add_button] [-Dapp.screenshot=out.png]</pre>
 */
public final class AppLauncher {
    private AppLauncher() {}

    public static void main(String[] args) {
        if (args.length > 0 && !args[0].isEmpty()) {
            System.setProperty("app.screenshot", args[0]);
        }
        if (args.length > 1) {
            System.setProperty("app.clicks", args[1]);
        }
        if (System.getProperty("robolectric.graphicsMode") == null) {
            // real rendering needs Robolectric's native runtime: shipped for linux/mac/windows x86_64
            // and mac aarch64 (nativeruntime-dist-compat 1.0.19), not for linux aarch64
            String os = System.getProperty("os.name").toLowerCase();
            String arch = System.getProperty("os.arch");
            boolean nativeOk = arch.equals("amd64") || arch.equals("x86_64") || os.contains("mac");
            System.setProperty("robolectric.graphicsMode", nativeOk ? "NATIVE" : "LEGACY");
        }
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
