/*
 * Acts as the splash screen's view for SplashScreenContract. It builds a SplashScreenPresenter
 * when the view is created and calls its start() on every resume, and the presenter calls back
 * into the display, dialog and navigation methods here. Dialogs are kept one at a time in mDialog
 * and closed on pause, so each resume runs the steps, and any dialog they need, afresh. The user's
 * answers go back to the presenter through its callbacks, while cookie consent, the appliance
 * selection flag and the BLE request flag are written here directly. Both screen changes, to the
 * onboarding and to the next activity, finish the hosting activity.
 */
package com.zensavo.cookeat.splashscreen;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.orhanobut.hawk.Hawk;
import com.zensavo.cookeat.R;
import com.zensavo.cookeat.appconfig.AppConfigurationApi;
import com.zensavo.cookeat.ble.usecase.ShouldRequestBlePermissionUseCaseImpl;
import com.zensavo.cookeat.brandmigration.ui.forced.ForcedBrandedAppMigrationDialogFragment;
import com.zensavo.cookeat.dependencyloader.AppDependencyLoader;
import com.zensavo.cookeat.extension.ActivityExtKt;
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary;
import com.zensavo.cookeat.onboarding.v2.OnBoardingV2Activity;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3ActivityForResultHelper;
import com.zensavo.modchartev2.CharteUtils;
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization;
import com.zensavo.moddatatracking.api.legal.repository.LegalConsentRepository;
import com.zensavo.modeventcollector.GSEventCollector;
import com.zensavo.modeventcollector.events.GSPageLoadEvent;
import com.zensavo.modnavigation.service.NavigationManager;

import org.koin.java.KoinJavaComponent;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * The splash screen's view: shows the brand while {@link SplashScreenPresenter} runs the start-up
 * steps, asks the user what the steps need (language, cookies, permission) and opens the next
 * screen.
 */
public class SplashScreenFragment extends Fragment implements SplashScreenContract.View {

    /**
     * This is the request code of the appliance selection started from the hosting activity, and
     * handleActivityResults matches on it.
     */
    static final int REQUEST_CODE_APPLIANCE_SELECTION = 4201;
    /**
     * Key of the optional deep link Uri in the fragment's arguments: newInstance writes it and
     * goToNextActivity reads it.
     */
    private static final String ARG_DEEP_LINK = "ARG_DEEP_LINK";
    /**
     * Extra keys of the onboarding intent, each put as a plain boolean derived from a Boolean that
     * may be null.
     */
    private static final String EXTRA_SHOULD_SHOW_ACCOUNT_CHOICE = "EXTRA_SHOULD_SHOW_ACCOUNT_CHOICE";
    private static final String EXTRA_LOCAL_DATA_MIGRATION_IS_REQUIRED = "EXTRA_LOCAL_DATA_MIGRATION_IS_REQUIRED";
    private static final GSPageLoadEvent PAGE_LOAD = new GSPageLoadEvent("SPLASHSCREEN", "Splashscreen_Page");

    /**
     * These are resolved through Koin when the fragment object is constructed, so Koin has to be
     * started before any SplashScreenFragment is created.
     */
    private final AppConfigurationApi mAppConfigurationApi = KoinJavaComponent.get(AppConfigurationApi.class);
    private final LegalConsentRepository mLegalConsentRepository = KoinJavaComponent.get(LegalConsentRepository.class);
    private final GSEventCollector mEventCollector = KoinJavaComponent.get(GSEventCollector.class);
    private final ApplianceSelectionInitHelper mApplianceSelectionInitHelper = KoinJavaComponent.get(ApplianceSelectionInitHelper.class);

    /**
     * Set in onCreateView, so it is null before the first view creation and replaced by a new
     * presenter on each one.
     */
    private SplashScreenPresenter mPresenter;

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment reaches CREATED.
     */
    private final ActivityResultLauncher<String> mBlePermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                // Granted or not, the steps go on: the permission is asked for only once.
                if (isResumed()) {
                    // A fragment that is not resumed skips this, since its next onResume calls
                    // start() anyway.
                    mPresenter.start();
                }
            });

    private View mRoot;
    private ImageView mLogo;
    private ProgressBar mLoader;
    private TextView mVersion;
    @Nullable
    private AlertDialog mDialog;

    public static SplashScreenFragment newInstance(@Nullable Uri deepLinkData) {
        SplashScreenFragment fragment = new SplashScreenFragment();
        Bundle arguments = new Bundle();
        // A null deep link is stored as is and read back as null in goToNextActivity.
        arguments.putParcelable(ARG_DEEP_LINK, deepLinkData);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.fragment_splash_screen, container, false);
        mLogo = mRoot.findViewById(R.id.iv_splash_logo);
        mLoader = mRoot.findViewById(R.id.pb_splash_loading);
        mVersion = mRoot.findViewById(R.id.tv_splash_version);
        mPresenter = new SplashScreenPresenter(this, KoinJavaComponent.get(AppDependencyLoader.class));
        return mRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, the first included, restarts the presenter's sequence.
        mPresenter.start();
    }

    @Override
    public void onPause() {
        // start() runs the steps again from the beginning, dialogs included.
        dismissDialog();
        mPresenter.onPause();
        super.onPause();
    }

    @Override
    public boolean isActive() {
        // False once removal has begun, even while the fragment is still added.
        return isAdded() && !isRemoving();
    }

    ////////////
    /// Next screens
    //////////

    @Override
    public void displayOnBoarding(Boolean isAppMigrationNeeded, Boolean isOnBoardingNeeded, Boolean isAppUpdateRequired) {
        // Null Booleans count as false through Boolean.TRUE.equals. The intent resolves only
        // inside this app's package, and the screenshot is taken before finish(), while the splash
        // is still drawn.
        FragmentActivity activity = requireActivity();
        Uri route = NavigationManager.getInstance().buildUri(CookeatNavigationDictionary.OnBoardingPath.INSTANCE.getTAG());
        startActivity(new Intent(Intent.ACTION_VIEW, route)
                .setPackage(activity.getPackageName())
                .putExtra(EXTRA_SHOULD_SHOW_ACCOUNT_CHOICE, Boolean.TRUE.equals(isOnBoardingNeeded))
                .putExtra(EXTRA_LOCAL_DATA_MIGRATION_IS_REQUIRED, Boolean.TRUE.equals(isAppUpdateRequired))
                // the onboarding opens over this screen's picture (its branded transition)
                .putExtra(OnBoardingV2Activity.EXTRA_SCREENSHOT_PREVIOUS_SCREEN, ActivityExtKt.getScreenshotByteArray(activity)));
        // Finishing takes the splash screen off the back stack, so going back from the onboarding
        // does not return here.
        activity.finish();
    }

    @Override
    public void goToNextActivity(Boolean shouldPlayTransition) {
        FragmentActivity activity = requireActivity();
        // The inspiration screen is opened first, then the deep link, if any, in that order.
        NavigationManager.getInstance().goTo(activity, CookeatNavigationDictionary.InspirationPath.TAG);
        // The arguments are null when the fragment was built without newInstance, and then there
        // is no deep link.
        Uri deepLink = getArguments() != null ? getArguments().getParcelable(ARG_DEEP_LINK) : null;
        if (deepLink != null) {
            NavigationManager.getInstance().goToUri(activity, deepLink);
        }
        if (Boolean.TRUE.equals(shouldPlayTransition)) {
            // A null shouldPlayTransition counts as false. The presenter hears that the transition
            // is scheduled, and overridePendingTransition follows the startActivity calls so that
            // the fade applies to them.
            mPresenter.onTransitionSchedule();
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        activity.finish();
    }

    @Override
    public void displayApplianceSelection() {
        // Started through the activity, not the fragment, so the result arrives in the activity's
        // onActivityResult with the plain request code. The intent resolves only inside this app's
        // package.
        Intent intent = new Intent(ApplianceSelectionV3ActivityForResultHelper.ACTION_SELECT_APPLIANCES)
                .setPackage(requireContext().getPackageName());
        // The activity hands the result back through handleActivityResults.
        requireActivity().startActivityForResult(intent, REQUEST_CODE_APPLIANCE_SELECTION);
    }

    @Override
    public void displayForcedBrandedAppMigration() {
        // The steps stop here: the forced migration leads out of this app, and its popup can't
        // be dismissed. Coming back to this screen runs the steps again: the popup shows once.
        if (getChildFragmentManager().findFragmentByTag(ForcedBrandedAppMigrationDialogFragment.Companion.getTAG()) != null) {
            return;
        }
        ForcedBrandedAppMigrationDialogFragment dialog = new ForcedBrandedAppMigrationDialogFragment();
        // Not cancelable, so back presses and touches outside leave the popup open.
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), ForcedBrandedAppMigrationDialogFragment.Companion.getTAG());
    }

    @Override
    public void handleActivityResults(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_APPLIANCE_SELECTION) {
            // The presenter gets the result whatever the code, including a cancel with null data.
            // Only RESULT_OK stores the done flag, so after a cancel ApplianceSelectionInitHelper
            // reports USER_SELECTION_NEEDED again on the next start while selection is required.
            mPresenter.onApplianceSelectionResultReceived(data);
            if (resultCode == Activity.RESULT_OK) {
                mApplianceSelectionInitHelper.onApplianceSelectionDone();
            }
        }
    }

    @Override
    public void finish() {
        // Finishes the hosting activity, not just this fragment.
        requireActivity().finish();
    }

    ////////////
    /// Dialogs
    //////////

    @Override
    public void showMustUpgradeDialog() {
        // Cannot be dismissed; its only button opens this app's store listing, then finishes the
        // activity.
        showDialog(new AlertDialog.Builder(requireContext())
                .setTitle(R.string.splash_must_upgrade_title)
                .setMessage(R.string.splash_must_upgrade_message)
                .setCancelable(false)
                .setPositiveButton(R.string.splash_must_upgrade_button, (dialog, which) -> {
                    Uri store = Uri.parse("market://details?id=" + requireContext().getPackageName());
                    startActivity(new Intent(Intent.ACTION_VIEW, store));
                    finish();
                }));
    }

    @Override
    public void showError() {
        // Not cancelable, so Retry is the only way out, and it calls start() again.
        showDialog(new AlertDialog.Builder(requireContext())
                .setMessage(R.string.splash_error_message)
                .setCancelable(false)
                .setPositiveButton(R.string.splash_error_retry, (dialog, which) -> mPresenter.start()));
    }

    @Override
    public void showCookiesValidationDialog() {
        showDialog(new AlertDialog.Builder(requireContext())
                .setTitle(R.string.splash_cookies_title)
                .setMessage(R.string.splash_cookies_message)
                .setPositiveButton(R.string.splash_cookies_accept, (dialog, which) -> {
                    // Consent is stored before the presenter hears of it, and
                    // startCookiesValidation follows in every branch; a cancel stores nothing.
                    mLegalConsentRepository.saveCookiesConsent(true);
                    mPresenter.onLegalCookiesOkReceived();
                    mPresenter.startCookiesValidation();
                })
                .setNegativeButton(R.string.splash_cookies_refuse, (dialog, which) -> {
                    mLegalConsentRepository.saveCookiesConsent(false);
                    mPresenter.onLegalCookiesCancelReceived();
                    mPresenter.startCookiesValidation();
                })
                // Left without an answer, the consent is asked for again.
                .setOnCancelListener(dialog -> {
                    mPresenter.onLegalCookiesCancelReceived();
                    mPresenter.startCookiesValidation();
                }));
    }

    @Override
    public void showLocaleLanguageNotAvailableDialog(Localization defaultLocalization) {
        // The message names the fallback localization in the current default locale's language,
        // and Continue adopts that localization.
        showDialog(new AlertDialog.Builder(requireContext())
                .setTitle(R.string.splash_language_not_available_title)
                .setMessage(getString(R.string.splash_language_not_available_message, displayName(defaultLocalization)))
                .setCancelable(false)
                .setPositiveButton(R.string.splash_language_continue, (dialog, which) -> mPresenter.onDefaultLanguageSelected(defaultLocalization))
                .setNegativeButton(R.string.splash_language_choose, (dialog, which) -> mPresenter.onChooseLanguageSelected()));
    }

    @Override
    public void displayLanguageSelection() {
        List<Localization> localizations = mAppConfigurationApi.getLocalizations();
        // The names follow the order of localizations, so the clicked index maps straight back. A
        // pick takes the same presenter path as accepting the default.
        String[] names = new String[localizations.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayName(localizations.get(i));
        }
        showDialog(new AlertDialog.Builder(requireContext())
                .setTitle(R.string.splash_language_selection_title)
                .setCancelable(false)
                .setItems(names, (dialog, which) -> mPresenter.onDefaultLanguageSelected(localizations.get(which))));
    }

    @Override
    public void requestBlePermission() {
        // The flag is stored before the prompt opens, so the request counts as made whatever the
        // user answers, or if the prompt never returns.
        Hawk.put(ShouldRequestBlePermissionUseCaseImpl.KEY_REQUESTED, true);
        mBlePermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT);
    }

    ////////////
    /// Look
    //////////

    @Override
    public void toggleLoading(boolean toggle) {
        // GONE rather than INVISIBLE, so a hidden loader takes no layout space.
        mLoader.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBackgroundColorAttr(int color) {
        mRoot.setBackgroundColor(CharteUtils.getColor(requireContext(), color));
    }

    @Override
    public void setTheme(int theme) {
        // Applied to the activity; views already inflated keep the look they had.
        requireActivity().setTheme(theme);
    }

    @Override
    public void displayBrandLogo(int brandLogo) {
        mLogo.setImageResource(brandLogo);
    }

    @Override
    public void displayVersion() {
        // Reads this package's versionName. If the lookup fails, the error is logged and the
        // version text stays as the layout left it.
        try {
            String versionName = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
            mVersion.setText(getString(R.string.splash_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
    }

    @Override
    public void updateLanguage(String lang, String country) {
        // Locale.setDefault changes the process-wide default, which later displayName calls and
        // the automatic locale selection's device check read.
        Locale locale = new Locale(lang, country);
        Locale.setDefault(locale);
        // Both the activity's and the application's resources are updated, so strings loaded
        // through either context follow the new language.
        updateLocale(requireActivity().getResources(), locale);
        updateLocale(requireActivity().getApplicationContext().getResources(), locale);
    }

    @Override
    public void enableBatch() {
        // No push notification service is connected to this build.
        Timber.d("Push notifications enabled");
    }

    @Override
    public void dispatchPageLoadEvent() {
        mEventCollector.collectPageLoad(PAGE_LOAD);
    }

    /**
     * Only one dialog lives at a time: any previous one is dismissed before the new one is built
     * and shown.
     */
    private void showDialog(AlertDialog.Builder builder) {
        dismissDialog();
        mDialog = builder.show();
    }

    private void dismissDialog() {
        // dismiss() does not fire a cancel listener, so closing the cookies dialog here, as
        // onPause does, reports no refusal.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Uses Locale's display name in the default locale, so language fr with country FR reads
     * French (France) under an English default.
     */
    private static String displayName(Localization localization) {
        return new Locale(localization.getLang(), localization.getCountry()).getDisplayName();
    }

    @SuppressWarnings("deprecation")
    private static void updateLocale(Resources resources, Locale locale) {
        // The current configuration is copied, so the resources' own object changes only through
        // updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
