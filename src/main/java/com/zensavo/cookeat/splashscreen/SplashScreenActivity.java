/*
 * Acts as the launch activity: it applies the brand theme, asks for the notification permission on
 * Android 13 and later, and then uses the launching intent to decide where to go next. Whatever
 * the permission answer, showNextScreen runs, either straight away or from the permission
 * callback. From there it resolves a link through Firebase Dynamic Links, shows the splash
 * fragment, or finishes. Each splash path goes through launchSplashScreenFragment, which reuses a
 * fragment that is already in the container, and activity results are forwarded to that fragment.
 * onStop reports to Crashlytics when the activity stops without finishing.
 */
package com.zensavo.cookeat.splashscreen;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.zensavo.cookeat.R;
import com.zensavo.modchartev2.activity.GSThemeActivity;
import com.zensavo.modcore.service.core.brand.GSBrandService;
import com.zensavo.modnavigation.service.NavigationManager;

import org.koin.java.KoinJavaComponent;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public class SplashScreenActivity extends GSThemeActivity {

    /**
     * Intent extra holding a URL string; when present, it takes precedence over the intent's data
     * URI.
     */
    private static final String EXTRA_URL = "url";

    /**
     * Resolved from Koin when the activity object is created, so it is available before onCreate
     * runs.
     */
    private final GSBrandService mBrandService = KoinJavaComponent.get(GSBrandService.class);
    /**
     * Stays null until launchSplashScreenFragment runs, so results that arrive earlier are not
     * forwarded.
     */
    private SplashScreenFragment mSplashScreenFragment;

    // Whatever the user answers, carry on to the next screen
    private ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> showNextScreen());

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check skips forwarding when no splash fragment has been attached yet, for
        // example while a dynamic link is still resolving.
        if (mSplashScreenFragment != null) {
            mSplashScreenFragment.handleActivityResults(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // The theme is applied before setContentView so the layout inflates with the brand theme;
        // an unconfigured brand keeps the manifest theme.
        if (mBrandService.isConfigured()) {
            setTheme(mBrandService.getTheme());
        }
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so the splash
        // layout draws under the system bars.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        this.setContentView(R.layout.activity_splash_screen);

        // Android 13: ask for the POST_NOTIFICATIONS permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When the permission is already granted, the request is skipped, and the flow
            // continues straight away.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else {
                showNextScreen();
            }
        } else {
            showNextScreen();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to EasyPermissions as well, with this activity as the receiver of its
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void showNextScreen() {
        // Trace: an intent with extra url set uses that parsed URL even when the data URI contains
        // "splashscreen"; without the extra, a data URI containing "splashscreen" opens the splash
        // fragment and returns early.
        Uri uri = (getIntent() != null) ? getIntent().getData() : null;
        String uriStr = (getIntent() != null) ? getIntent().getStringExtra(EXTRA_URL) : null;
        Uri urlExtra = (uriStr != null) ? Uri.parse(uriStr) : null;
        if (urlExtra != null) {
            uri = urlExtra;
        } else if (uri != null) {
            if (uri.toString().contains("splashscreen")) {
                launchSplashScreenFragment(null);
                return;
            } else if (getString(R.string.app_host).equals(uri.getAuthority())) {
                // A URI whose authority equals the app_host string is dropped, so it skips dynamic
                // link resolution and goes through the task-root check below.
                uri = null;
            }
        }
        // Only a remaining URI is sent to Firebase; otherwise, the activity shows the splash only
        // if it is the task root and closes itself if it is not.
        if (uri != null) {
            // Resolve the uri as a dynamic link
            getDeepLink(uri);
        } else if (isTaskRoot()) {
            // Splash Screen
            launchSplashScreenFragment(null);
        } else {
            // Not the task root: close
            finish();
        }
    }

    private void getDeepLink(Uri intentUri) {
        // The listeners are tied to this activity, so Play Services removes them when the activity
        // stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intentUri)
                .addOnSuccessListener(this, data -> {
                    // A null result or a result with no link falls back to the plain splash
                    // screen.
                    Uri deepLinkData = (data != null) ? data.getLink() : null;
                    if (deepLinkData == null) {
                        launchSplashScreenFragment(null);
                    } else {
                        // As the task root, the link goes to the splash fragment so it can
                        // continue after start-up; otherwise, an app screen is already open, so
                        // the link is routed directly.
                        if (isTaskRoot()) {
                            // Splash Screen with deep link
                            launchSplashScreenFragment(deepLinkData);
                        } else {
                            // Route to deep link
                            NavigationManager.getInstance().goToUri(this, deepLinkData);
                            // Finishing here closes the splash activity after handing off the
                            // route, so it does not remain in the back stack.
                            finish();
                        }
                    }
                })
                .addOnFailureListener(this, e -> {
                    // A failed lookup is logged, and the plain splash is shown so the user is not
                    // left on a blank screen.
                    Timber.e(e);
                    launchSplashScreenFragment(null);
                });
    }

    ////////////
    /// Life cycle
    //////////

    @Override
    protected void onStop() {
        super.onStop();
        // isFinishing is false when the activity is stopped without finish() having been called,
        // for example when it is sent to the background.
        Timber.v("onStop(): is stopped by user? %s", !isFinishing());
        if (!isFinishing()) {
            // -- Stopped without moving on to the next screen: report that the app may be stuck.
            FirebaseCrashlytics.getInstance()
                    .recordException(new IllegalStateException("App might be in a blocking state and cannot go to the next screen"));
        }
    }

    //////////
    /// Call
    //////////

    private void launchSplashScreenFragment(@Nullable Uri deepLinkData) {
        // Keeps the reference so onActivityResult can forward results to the fragment.
        mSplashScreenFragment = findOrCreateFragment(deepLinkData);
    }

    private SplashScreenFragment findOrCreateFragment(@Nullable Uri deepLinkData) {
        // Reusing the fragment in the container avoids a duplicate, for example after recreation;
        // in that case the new deepLinkData is not passed to it.
        SplashScreenFragment splashScreenFragment = (SplashScreenFragment) getFragmentById();

        if (splashScreenFragment == null) {
            // Create the fragment
            splashScreenFragment = SplashScreenFragment.newInstance(deepLinkData);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fl_splash_screen_container, splashScreenFragment);
            // commit is asynchronous, so the fragment is attached on a later frame and not when
            // this method returns.
            ft.commit();
        }
        return splashScreenFragment;
    }

    private Fragment getFragmentById() {
        // Looks up the fragment by its container id, so only a fragment placed in
        // fl_splash_screen_container is found.
        return getSupportFragmentManager().findFragmentById(R.id.fl_splash_screen_container);
    }
}
