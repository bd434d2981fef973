/*
 * Defines the two sides of the splash screen's view–presenter split. View lists what the screen
 * can do: show onboarding, language and appliance selection, dialogs, branding and loading,
 * request the BLE permission, and move on to the next activity. Presenter extends BasePresenter
 * and receives user choices, dialog outcomes and activity results from the view.
 */
package com.zensavo.cookeat.splashscreen;

import android.content.Intent;

import com.zensavo.cookeat.base.BasePresenter;
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization;

public interface SplashScreenContract {

    interface View {

        /**
         * The flags are boxed Boolean, so an implementation can receive null as well as true or
         * false.
         */
        void displayOnBoarding(Boolean isAppMigrationNeeded, Boolean isOnBoardingNeeded, Boolean isAppUpdateRequired);

        void goToNextActivity(Boolean isOnBoardingNeeded);

        /**
         * Lets a presenter check whether the view can still take updates before it calls it.
         */
        boolean isActive();

        void showMustUpgradeDialog();

        void showError();

        void toggleLoading(boolean toggle);

        void setBackgroundColorAttr(int color);

        void setTheme(int theme);

        void displayBrandLogo(int brandLogo);

        void finish();

        void updateLanguage(String countryCode, String languageCode);

        void showCookiesValidationDialog();

        void displayLanguageSelection();

        void displayApplianceSelection();

        void displayVersion();

        void requestBlePermission();

        /**
         * Has the same parameters as Activity.onActivityResult, which the splash activity forwards
         * to its fragment.
         */
        void handleActivityResults(int requestCode, int resultCode, Intent data);

        void enableBatch();

        void dispatchPageLoadEvent();

        void displayForcedBrandedAppMigration();

        void showLocaleLanguageNotAvailableDialog(Localization defaultLocalization);
    }

    interface Presenter extends BasePresenter {

        void onTransitionSchedule();

        void onChooseLanguageSelected();

        void onPause();

        /**
         * Receives the Localization that the view shows in showLocaleLanguageNotAvailableDialog.
         */
        void onDefaultLanguageSelected(Localization defaultLocalization);

        void onLegalCookiesOkReceived();

        void onLegalCookiesCancelReceived();

        void onLegalCookiesErrorReceived();

        /**
         * Takes the raw result Intent, so reading its extras is left to the presenter.
         */
        void onApplianceSelectionResultReceived(Intent data);
    }
}
