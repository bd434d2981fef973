/*
 * Runs the splash screen's startup sequence as a state machine that moves from loading
 * dependencies through language, brand display, cookies, forced branded-app migration, Bluetooth
 * permission, onboarding and appliance selection to the next activity. Each step either advances
 * straight to the next state through onStateChanged, or asks the view to show something and stops
 * until a later callback or restart. Dependency-loader events reach the machine through one shared
 * listener that is registered before each load and removed on pause and on final load states.
 * Results from Rx use cases arrive asynchronously. mPaused and mShouldShowLegal are the mutable
 * state, and start() always restarts the sequence from STARTED.
 */
package com.zensavo.cookeat.splashscreen;

import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zensavo.cookeat.appconfig.AppConfigurationApi;
import com.zensavo.cookeat.appliance.usecase.SaveNotSynchronizedUserAppliancesIntoProfileUseCase;
import com.zensavo.cookeat.ble.usecase.IsThereAtLeastOnePairedBleApplianceUseCase;
import com.zensavo.cookeat.ble.usecase.ShouldRequestBlePermissionUseCase;
import com.zensavo.cookeat.brand.BrandFactory;
import com.zensavo.cookeat.brand.anim.CookeatBrand;
import com.zensavo.cookeat.brandmigration.usecase.HasLocalDataMigrationAlreadyBeenDoneUseCase;
import com.zensavo.cookeat.brandmigration.usecase.IsThereLocalDataToMigrateUseCase;
import com.zensavo.cookeat.brandmigration.usecase.ShouldDisplayForcedBrandedAppMigrationUseCase;
import com.zensavo.cookeat.crossapp.usecase.IsBrandedAppFromCurrentApplicationIdUseCase;
import com.zensavo.cookeat.crossapp.usecase.IsBrandedAppFromCurrentDomainKeyUseCase;
import com.zensavo.cookeat.dependencyloader.AbsLoaderService;
import com.zensavo.cookeat.dependencyloader.AppDependencyLoader;
import com.zensavo.cookeat.dependencyloader.DependencyLoaderStateListener;
import com.zensavo.cookeat.error.collect.CookeatError;
import com.zensavo.cookeat.error.collect.CookeatErrorHandler;
import com.zensavo.cookeat.monetization.subscriptions.usecase.HasSubscriptionActiveUseCase;
import com.zensavo.cookeat.onboarding.v2.usecase.ShouldDisplayOnBoardingV2UseCase;
import com.zensavo.cookeat.splashscreen.transition.repository.SplashscreenTransitionRepository;
import com.zensavo.cookeat.splashscreen.transition.usecase.ShouldPlaySplashscreenTransitionUseCase;
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase;
import com.zensavo.cookeat.usecase.ShouldShowAccountChoiceUseCase;
import com.zensavo.cookeat.utils.Preconditions;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3ActivityForResultHelper;
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization;
import com.zensavo.modcore.extension.MarketLangKt;
import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration;
import com.zensavo.modcore.service.core.locale.GSLocaleService;
import com.zensavo.moddatatracking.api.legal.usecase.ShouldShowLegalWebViewUseCase;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * This class is the presenter of the SplashScreen (the first activity displayed to the user)
 * It refers to the SplashScreenContract.Presenter contract
 */
public class SplashScreenPresenter implements SplashScreenContract.Presenter {

    /**
     * Prefix added to each Crashlytics breadcrumb written by logTrace.
     */
    private final static String TAG = "SplashScreenPresenter";

    /**
     * The three fields below are resolved eagerly in the constructor, while the Lazy fields are
     * only resolved by Koin on their first getValue() call.
     */
    private final AppConfigurationApi mAppConfigurationApi;
    private final SplashScreenContract.View mView;
    private final AppDependencyLoader mAppDependencyLoader;
    private final LocaleAutomaticSelector mLocaleAutomaticSelector;
    private final GSLocaleService mLocaleService;

    private final Lazy<ApplianceSelectionInitHelper> mApplianceSelectionInitHelper;
    private final Lazy<ShouldDisplayOnBoardingV2UseCase> mShouldDisplayOnBoardingV2UseCase;
    private final Lazy<ShouldPlaySplashscreenTransitionUseCase> mShouldPlaySplashscreenTransitionUseCase;
    private final Lazy<ShouldShowLegalWebViewUseCase> mShouldShowLegalWebViewUseCase;
    private final Lazy<HasLocalDataMigrationAlreadyBeenDoneUseCase> mHasLocalDataMigrationAlreadyBeenDoneUseCase;
    private final Lazy<IsBrandedAppFromCurrentApplicationIdUseCase> mIsBrandedFromCurrentApplicationIdAppUseCase;
    private final Lazy<IsBrandedAppFromCurrentDomainKeyUseCase> mIsBrandedAppFromCurrentDomainKeyUseCase;
    private final Lazy<IsThereLocalDataToMigrateUseCase> mIsThereDataToMigrateUseCase;
    private final Lazy<CookeatErrorHandler> mCookeatErrorHandler;
    private final Lazy<IsBrandPremiumUseCase> isBrandPremium;
    private final Lazy<HasSubscriptionActiveUseCase> hasSubscriptionActive;
    private final Lazy<SplashscreenTransitionRepository> mSplashscreenTransitionRepository;
    private final Lazy<ShouldDisplayForcedBrandedAppMigrationUseCase> mShouldDisplayForcedBrandedAppMigrationUseCase;
    private final Lazy<SaveNotSynchronizedUserAppliancesIntoProfileUseCase> mSaveNotSynchronizedUserAppliancesIntoProfileUseCase;
    private final Lazy<ShouldShowAccountChoiceUseCase> mShouldShowAccountChoiceUseCase;
    private final Lazy<ShouldRequestBlePermissionUseCase> mShouldRequestBlePermissionUseCase;
    private final Lazy<IsThereAtLeastOnePairedBleApplianceUseCase> mIsThereAtLeastOnePairedBleApplianceUseCase;

    /**
     * When true, onStateChanged ignores every transition, so async results that arrive after
     * onPause cannot advance the flow.
     */
    private boolean mPaused = false;
    /**
     * Starts true, so the first pass asks the legal use case whether cookie validation is needed.
     * The legal callbacks change it, and startCookiesValidation reads it.
     */
    private boolean mShouldShowLegal = true;

    /**
     * Steps of the startup flow, consumed only by onStateChanged. A constant with no case there is
     * handled by the ERROR branch.
     */
    private enum SplashScreenState {
        STARTED,
        LOADING,
        INIT_DEPENDENCIES_LOADED,
        MUST_UPGRADE_PASSED,
        LANGUAGE_SELECTED,
        LOCALIZED_DEPENDENCIES_LOADED,
        BRANDED_APP_MIGRATION_FORCED_SKIPPED,
        BRAND_DISPLAYED,
        COOKIES_ACCEPTED,
        BOARDING_SHOWN,
        APPLIANCE_SELECTED,
        BLUETOOTH_PERMISSION_REQUEST_DONE,
        SPLASHSCREEN_OVER_WITH_SUCCESS,
        ERROR
    }
    /**
     * Translates loader load states into splash states. It stays registered through LOADING so
     * that a later final state is still delivered, and it unregisters itself on every final state
     * so one load never advances the machine twice.
     */
    private final DependencyLoaderStateListener mDependencyLoaderStateListener = new DependencyLoaderStateListener() {
        @Override
        public void onDependenciesLoaded(AbsLoaderService.LoadState loadState) {
            switch (loadState) {
                // Not initialized yet: nothing to do, and the listener stays registered.
                case NOT_INIT:
                    break;
                case LOADING:
                    onStateChanged(SplashScreenState.LOADING);
                    break;
                case INIT_READY:
                    mAppDependencyLoader.removeLoadStateListener(this);
                    onStateChanged(SplashScreenState.INIT_DEPENDENCIES_LOADED);
                    break;
                case LOCALE_READY:
                    mAppDependencyLoader.removeLoadStateListener(this);
                    onStateChanged(SplashScreenState.LOCALIZED_DEPENDENCIES_LOADED);
                    break;
                case MUST_UPGRADE:
                    mAppDependencyLoader.removeLoadStateListener(this);
                    // Shows the upgrade dialog without moving to another state, so the flow halts
                    // here.
                    displayMustUpgrade();
                    break;
                // Any load state not listed above is treated as a startup error.
                default:
                    mAppDependencyLoader.removeLoadStateListener(this);
                    onStateChanged(SplashScreenState.ERROR);
                    break;
            }
        }
    };

    /**
     * configurationView is null-checked and rejected, but appDependencyLoader is stored as given.
     */
    public SplashScreenPresenter(SplashScreenContract.View configurationView, AppDependencyLoader appDependencyLoader) {
        mAppConfigurationApi = KoinJavaComponent.get(AppConfigurationApi.class);
        mLocaleAutomaticSelector = KoinJavaComponent.get(LocaleAutomaticSelector.class);
        mLocaleService = KoinJavaComponent.get(GSLocaleService.class);
        mApplianceSelectionInitHelper = KoinJavaComponent.inject(ApplianceSelectionInitHelper.class);
        mShouldDisplayOnBoardingV2UseCase = KoinJavaComponent.inject(ShouldDisplayOnBoardingV2UseCase.class);
        mShouldPlaySplashscreenTransitionUseCase = KoinJavaComponent.inject(ShouldPlaySplashscreenTransitionUseCase.class);
        mSplashscreenTransitionRepository = KoinJavaComponent.inject(SplashscreenTransitionRepository.class);
        mShouldShowLegalWebViewUseCase = KoinJavaComponent.inject(ShouldShowLegalWebViewUseCase.class);
        mSaveNotSynchronizedUserAppliancesIntoProfileUseCase = KoinJavaComponent.inject(SaveNotSynchronizedUserAppliancesIntoProfileUseCase.class);
        mHasLocalDataMigrationAlreadyBeenDoneUseCase = KoinJavaComponent.inject(HasLocalDataMigrationAlreadyBeenDoneUseCase.class);
        mIsBrandedFromCurrentApplicationIdAppUseCase = KoinJavaComponent.inject(IsBrandedAppFromCurrentApplicationIdUseCase.class);
        mIsBrandedAppFromCurrentDomainKeyUseCase = KoinJavaComponent.inject(IsBrandedAppFromCurrentDomainKeyUseCase.class);
        mIsThereDataToMigrateUseCase = KoinJavaComponent.inject(IsThereLocalDataToMigrateUseCase.class);
        mCookeatErrorHandler = KoinJavaComponent.inject(CookeatErrorHandler.class);
        isBrandPremium = KoinJavaComponent.inject(IsBrandPremiumUseCase.class);
        hasSubscriptionActive = KoinJavaComponent.inject(HasSubscriptionActiveUseCase.class);
        mShouldDisplayForcedBrandedAppMigrationUseCase = KoinJavaComponent.inject(ShouldDisplayForcedBrandedAppMigrationUseCase.class);
        mShouldShowAccountChoiceUseCase = KoinJavaComponent.inject(ShouldShowAccountChoiceUseCase.class);
        mShouldRequestBlePermissionUseCase = KoinJavaComponent.inject(ShouldRequestBlePermissionUseCase.class);
        mIsThereAtLeastOnePairedBleApplianceUseCase = KoinJavaComponent.inject(IsThereAtLeastOnePairedBleApplianceUseCase.class);
        mView = Preconditions.checkNotNull(configurationView, "configurationView cannot be null!");
        mAppDependencyLoader = appDependencyLoader;
    }

    /**
     * Writes the message both to the Timber debug log and as a Crashlytics breadcrumb, so startup
     * steps show up in crash reports.
     */
    private void logTrace(String message) {
        Timber.d(message);
        FirebaseCrashlytics.getInstance().log(TAG + " - " + message);
    }

    /**
     * Clears the pause flag before firing STARTED, so the whole sequence replays from the
     * beginning, including re-registering the loader listener.
     */
    @Override
    public void start() {
        mPaused = false;
        onStateChanged(SplashScreenState.STARTED);
    }

    /**
     * Unregisters the listener so loader events are not delivered while paused. Rx subscriptions
     * already in flight are not disposed, and their onStateChanged calls are dropped by the
     * mPaused check instead.
     */
    @Override
    public void onPause() {
        mPaused = true;
        mAppDependencyLoader.removeLoadStateListener(mDependencyLoaderStateListener);
    }

    @Override
    public void onDefaultLanguageSelected(Localization defaultLocalization) {
        logTrace("==> onDefaultLanguageSelected()");
        processLanguageChange(defaultLocalization);
        onStateChanged(SplashScreenState.LANGUAGE_SELECTED);
        logTrace("<== onDefaultLanguageSelected()");

    }

    @Override
    public void onChooseLanguageSelected() {
        logTrace("==> onChooseLanguageSelected");
        if (mView.isActive()) {
            mView.displayLanguageSelection();
        }
        logTrace("<== onChooseLanguageSelected()");
    }

    /**
     * Central dispatcher of the flow. Each case runs the work for the step just reached, and that
     * work calls back in here with the following state, either synchronously or from an async
     * callback. Pausing blocks every transition.
     */
    private void onStateChanged(SplashScreenState splashScreenState) {
        if (mPaused) {
            return;
        }
        logTrace("onStateChanged " + splashScreenState);
        switch (splashScreenState) {
            case STARTED:
                // The logo for a domain-key branded app is shown right away, before dependencies
                // load. Product apps get theirs only after localized dependencies are ready.
                showBrandLogoAndThemeIfBrandedApp();
                loadInitDependencies();
                break;
            case LOADING:
                showLoader();
                break;
            case INIT_DEPENDENCIES_LOADED:
                enableBatch();
                startLanguageSelection();
                break;
            case LANGUAGE_SELECTED:
                refreshViewLocale();
                loadLocalizedDependencies();
                break;
            case LOCALIZED_DEPENDENCIES_LOADED:
                showBrandLogoAndThemeIfProductApp();
                break;
            case BRAND_DISPLAYED:
                dispatchPageLoad();
                startCookiesValidation();
                break;
            case COOKIES_ACCEPTED:
                displayForcedBrandedAppMigration();
                break;
            case BRANDED_APP_MIGRATION_FORCED_SKIPPED:
                requestBlePermissionIfNecessary();
                break;
            case BLUETOOTH_PERMISSION_REQUEST_DONE:
                displayOnBoarding();
                break;
            case BOARDING_SHOWN:
                startApplianceSelection();
                break;
            case APPLIANCE_SELECTED:
                // Re-enters the dispatcher so that the final step also passes the pause check and
                // gets its own trace.
                onStateChanged(SplashScreenState.SPLASHSCREEN_OVER_WITH_SUCCESS);
                break;
            case SPLASHSCREEN_OVER_WITH_SUCCESS:
                goToNextActivity();
                break;
            // ERROR and every state without its own case stop the flow here. The loader is hidden
            // and an error is shown, with no further transition.
            case ERROR:
            default:
                hideLoader();
                logTrace("==> SplashScreenPresenter(): ERROR");
                if (mView.isActive()) {
                    mView.showError();
                }
                break;
        }
    }

    @Override
    public void onApplianceSelectionResultReceived(Intent data) {
        if (data != null) {
            ApplianceSelectionV3ActivityForResultHelper.ForResultDataType applianceDataType = ApplianceSelectionV3ActivityForResultHelper.getResultDataFromIntent(data);

            if (applianceDataType instanceof ApplianceSelectionV3ActivityForResultHelper.ForResultDataType.ResultNewUserAppliances) {
                mSaveNotSynchronizedUserAppliancesIntoProfileUseCase.getValue().invoke()
                        .ignoreElements()
                        .doOnError(Timber::e)
                        .onErrorComplete()
                        .subscribe();
            }
        }
    }

    @Override
    public void onTransitionSchedule() {
        // Tell the transition has already been play.
        // This way another launch wont't do the transition again.
        mSplashscreenTransitionRepository.getValue().onSplashscreenTransitionBeenPlay();
    }

    /**
     * The permission step runs only when the use case asks for it and onboarding is disabled;
     * otherwise it is skipped. With no paired appliance the flow advances. With one, or when the
     * lookup fails, the view is asked to request the permission and the flow waits.
     */
    private void requestBlePermissionIfNecessary() {
        if (mShouldRequestBlePermissionUseCase.getValue().invoke() && !isOnBoardingEnabled()) {
            // Unlike the other async steps, there is no observeOn here, so these callbacks run on
            // whatever thread the Single emits on.
            mIsThereAtLeastOnePairedBleApplianceUseCase.getValue().invoke().subscribe(new SingleObserver<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Do nothing
                }

                @Override
                public void onSuccess(Boolean hasPairedAppliance) {
                    if (!mView.isActive()) {
                        return;
                    }

                    if (hasPairedAppliance) {
                        mView.requestBlePermission();
                    } else {
                        onStateChanged(SplashScreenState.BLUETOOTH_PERMISSION_REQUEST_DONE);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    Timber.e(throwable);
                    if (mView.isActive()) {
                        mView.requestBlePermission();
                    }
                }
            });
        } else {
            onStateChanged(SplashScreenState.BLUETOOTH_PERMISSION_REQUEST_DONE);
        }
    }

    /**
     * When the forced migration must be shown, the flow stops at the view's migration screen.
     * Otherwise the step is marked skipped and the flow continues.
     */
    private void displayForcedBrandedAppMigration() {
        if (mShouldDisplayForcedBrandedAppMigrationUseCase.getValue().invoke()) {
            logTrace("==> displayForcedBrandedAppMigration()");
            if (mView.isActive()) {
                mView.displayForcedBrandedAppMigration();
            }
        } else {
            onStateChanged(SplashScreenState.BRANDED_APP_MIGRATION_FORCED_SKIPPED);
        }
    }

    /**
     * Pushes the locale service's current language, plus the market converted to country format,
     * to the view.
     */
    private void refreshViewLocale() {
        if (mView.isActive()) {
            mView.updateLanguage(mLocaleService.getLang(), MarketLangKt.toCountryFormat(mLocaleService.getMarket()));
        }
    }

    /**
     * Reuses the same listener as the startup load, so LOCALE_READY from this call arrives through
     * the same switch.
     */
    private void loadLocalizedDependencies() {
        mAppDependencyLoader.loadLocalizedDependencies(mDependencyLoaderStateListener);
    }

    /**
     * Apps that are branded by application id never show the loading indicator. A LOADING event
     * hides it instead.
     */
    private void showLoader() {
        if (mView.isActive()) {
            if (mIsBrandedFromCurrentApplicationIdAppUseCase.getValue().invoke()) {
                hideLoader();
            } else {
                mView.toggleLoading(true);
            }
        }
    }

    private void hideLoader() {
        if (mView.isActive()) {
            mView.toggleLoading(false);
        }
    }

    private void dispatchPageLoad() {
        if (mView.isActive()) {
            mView.dispatchPageLoadEvent();
        }
    }

    private void enableBatch() {
        if (mView.isActive()) {
            mView.enableBatch();
        }
    }

    private void displayMustUpgrade() {
        if (mView.isActive()) {
            mView.showMustUpgradeDialog();
        }
    }

    /**
     * Removing the listener before adding it keeps a restart through start() from registering the
     * same listener twice.
     */
    private void loadInitDependencies() {
        if (mView.isActive()) {
            mView.displayVersion();
        }
        mAppDependencyLoader.removeLoadStateListener(mDependencyLoaderStateListener);
        mAppDependencyLoader.loadStartupDependencies(mDependencyLoaderStateListener);
    }

    /**
     * Read both here and in the BLE permission step, so the permission request is skipped whenever
     * onboarding will be shown.
     */
    private boolean isOnBoardingEnabled() {
        return mShouldDisplayOnBoardingV2UseCase.getValue().invoke();
    }

    /**
     * All three use cases are invoked before combining, so none is short-circuited. Migration is
     * required only when all three hold, for example branded true, already done false and data
     * present true gives true, while any single mismatch gives false.
     */
    private Boolean isLocalDataMigrationRequired() {

        boolean isBrandedApp = mIsBrandedFromCurrentApplicationIdAppUseCase.getValue().invoke();
        boolean hasMigrationAlreadyBeenDone = mHasLocalDataMigrationAlreadyBeenDoneUseCase.getValue().invoke();

        boolean isThereDataToMigrate = mIsThereDataToMigrateUseCase.getValue().invoke();

        return isBrandedApp && !hasMigrationAlreadyBeenDone && isThereDataToMigrate;
    }

    /**
     * Once the user accepts or the legal screen errors, the flag is false, and a later run skips
     * the check and goes straight to COOKIES_ACCEPTED. A cancel keeps it true, so the dialog is
     * shown again.
     */
    void startCookiesValidation() {
        if (mShouldShowLegal) {
            shouldRequestCookiesValidation()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            /* no op */
                        }

                        @Override
                        public void onSuccess(Boolean shouldValidateCookies) {
                            // Avoid exception if the view is not active anymore
                            if (!mView.isActive()) {
                                return;
                            }
                            // A true result shows the dialog and stops. Its outcome only updates
                            // mShouldShowLegal through the legal callbacks and does not advance
                            // the state.
                            if (shouldValidateCookies) {
                                mView.showCookiesValidationDialog();
                            } else {
                                onStateChanged(SplashScreenState.COOKIES_ACCEPTED);
                            }
                        }

                        // A failure shows the error and reports it to the error collector without
                        // moving to the ERROR state, so the loader is left as it was.
                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                            if (mView.isActive()) {
                                mView.showError();
                            }
                            mCookeatErrorHandler.getValue().collect(new CookeatError.StartUpErrorElement.CookiesValidationError(e));
                        }
                    });
        } else {
            onStateChanged(SplashScreenState.COOKIES_ACCEPTED);
        }

    }

    private Single<Boolean> shouldRequestCookiesValidation() {
        return mShouldShowLegalWebViewUseCase.getValue().invoke();
    }

    /**
     * The market code is derived from the localization's country through toMarketFormat, while the
     * raw country is passed on unchanged as the third argument.
     */
    private void processLanguageChange(Localization localization) {
        logTrace("==> processLanguageChange()");
        mLocaleService.configure(new GSLocaleConfiguration(
                localization.getLang(),
                MarketLangKt.toMarketFormat(localization.getCountry()),
                localization.getCountry()));
        refreshViewLocale();

        logTrace("<== processLanguageChange()");
    }

    /**
     * Accepting the cookies disables the legal check for the rest of this presenter's life.
     */
    @Override
    public void onLegalCookiesOkReceived() {
        mShouldShowLegal = false;
    }

    @Override
    public void onLegalCookiesCancelReceived() {
        mShouldShowLegal = true;
    }

    /**
     * An error on the legal screen also disables the check, so a retry does not block on it again.
     */
    @Override
    public void onLegalCookiesErrorReceived() {
        mShouldShowLegal = false;
    }

    private void displayApplianceSelection() {
        logTrace("==> displayApplianceSelection()");
        if (mView.isActive()) {
            mView.displayApplianceSelection();
        }
        logTrace("<== displayApplianceSelection()");

    }

    /**
     * Enabled onboarding is shown with the account-choice and local-migration flags. Otherwise,
     * premium brands first check for an active subscription. Any other case counts as onboarding
     * already shown.
     */
    private void displayOnBoarding() {

        if (isOnBoardingEnabled()) {
            logTrace("==> displayOnBoarding()");
            if (mView.isActive()) {
                mView.displayOnBoarding(true, mShouldShowAccountChoiceUseCase.getValue().invoke(), isLocalDataMigrationRequired());
            }
            logTrace("<== displayOnBoarding()");
        } else if (isBrandPremium.getValue().invoke()) {
            checkSubscriptionsActive();
        } else {
            onStateChanged(SplashScreenState.BOARDING_SHOWN);
        }
    }

    /**
     * Users with an active subscription skip onboarding. An inactive subscription or a failed
     * check both show onboarding with the account-choice and migration flags set to false.
     */
    private void checkSubscriptionsActive() {
        hasSubscriptionActive.getValue().invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        /* no op */
                    }

                    @Override
                    public void onSuccess(Boolean subscriptionActive) {
                        if (subscriptionActive) {
                            onStateChanged(SplashScreenState.BOARDING_SHOWN);
                        } else if (mView.isActive()) {
                            mView.displayOnBoarding(true, false, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView.isActive()) {
                            mView.displayOnBoarding(true, false, false);
                        }
                    }
                });
    }

    private CookeatBrand getBrand() {
        return mAppConfigurationApi.getBrand();
    }

    /**
     * Automatic selection either advances directly or shows a dialog with the best matching locale
     * and waits for the user. A failure moves to ERROR first and then reports the error.
     */
    private void startLanguageSelection() {
        mLocaleAutomaticSelector.tryToSelectLocale()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LocaleSelectionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // no op
                    }

                    @Override
                    public void onSuccess(LocaleSelectionResult result) {
                        if (result.getState() == LocaleSelectionState.SELECTED) {
                            onStateChanged(SplashScreenState.LANGUAGE_SELECTED);
                        } else {
                            if (mView.isActive()) {
                                mView.showLocaleLanguageNotAvailableDialog(result.getBestMatch());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to retrieve configuration");
                        logTrace("startLanguageSelection onSyncFail" + e);
                        onStateChanged(SplashScreenState.ERROR);
                        mCookeatErrorHandler.getValue().collect(new CookeatError.StartUpErrorElement.LanguageSelectionError(e));
                    }
                });
    }

    /**
     * The helper can report several states in turn, for example LOADING and then SUCCESS, so this
     * callback may fire more than once during a single selection.
     */
    private void startApplianceSelection() {
        mApplianceSelectionInitHelper.getValue().start(applianceSelectionState -> {
            switch (applianceSelectionState) {
                case NOT_INIT:
                    logTrace("ApplianceSelectionState NOT_INIT");
                    break;
                case LOADING:
                    onStateChanged(SplashScreenState.LOADING);
                    break;
                case SUCCESS:
                    onStateChanged(SplashScreenState.APPLIANCE_SELECTED);
                    break;
                // The flow stops at the view's selection screen. Selected appliances arrive later
                // through onApplianceSelectionResultReceived.
                case USER_SELECTION_NEEDED:
                    displayApplianceSelection();
                    break;
                default:
                    onStateChanged(SplashScreenState.ERROR);
                    break;
            }
        });
    }

    /**
     * The brand is built from the current domain key, and a null result leaves the default logo
     * and theme in place.
     */
    private void showBrandLogoAndThemeIfBrandedApp() {
        if (mView.isActive()) {
            if (mIsBrandedAppFromCurrentDomainKeyUseCase.getValue().invoke()) {

                CookeatBrand brand = new BrandFactory().buildFromDomainKey(mAppConfigurationApi.getCurrentDomainKey());

                if (brand != null) {
                    updateViewFromBrand(brand);
                }
            }
        }
    }

    /**
     * This covers the complement of the branded check above, using the configured brand.
     * BRAND_DISPLAYED fires even when the view is inactive, so the flow is still gated only by the
     * pause flag.
     */
    private void showBrandLogoAndThemeIfProductApp() {
        if (mView.isActive()) {
            if (!mIsBrandedAppFromCurrentDomainKeyUseCase.getValue().invoke()) {
                updateViewFromBrand(getBrand());
            }
        }
        onStateChanged(SplashScreenState.BRAND_DISPLAYED);
    }

    /**
     * Logo, theme and background are all taken from the same brand, so the splash stays visually
     * consistent.
     */
    private void updateViewFromBrand(CookeatBrand brand) {
        mView.displayBrandLogo(brand.getSplashScreenBrandResId());
        mView.setTheme(brand.getThemeId());
        mView.setBackgroundColorAttr(brand.getSplashscreenBackground());
    }

    /**
     * Whether the transition plays depends on the use case, which reads the state recorded by
     * onTransitionSchedule.
     */
    private void goToNextActivity() {
        logTrace("==> goToNextActivity()");
        if (mView.isActive()) {
            boolean shouldPlaySplashscreenTransition = shouldDisplaySplashscreenTransition();
            mView.goToNextActivity(shouldPlaySplashscreenTransition);
        }
        logTrace("<== goToNextActivity()");
    }

    private boolean shouldDisplaySplashscreenTransition() {
        return mShouldPlaySplashscreenTransitionUseCase.getValue().invoke();
    }
}
