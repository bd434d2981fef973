/*
 * Each object pairs an event type, shared by every button through ButtonTouchedInside, with a
 * fixed action string. toCustomEvent builds a GSEvent from that type and a constant second
 * argument, and stores the action under the "action" parameter.
 */
package com.zensavo.cookeat.onboarding.v2.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * What the user touched on the onboarding's pages, for analytics.
 */
sealed class OnBoardingV2AnalyticsCustomEvent(val type: String, val action: String) {

    /**
     * Every subclass shares BUTTON_TOUCHED_INSIDE as its type, so only the action string tells the
     * buttons apart.
     */
    sealed class ButtonTouchedInside(action: String) : OnBoardingV2AnalyticsCustomEvent("BUTTON_TOUCHED_INSIDE", action) {

        sealed class AccountChoice(action: String) : ButtonTouchedInside(action) {
            object ConnectAccount : AccountChoice("onboarding_account_choice_connect_account")
            object CreateAccount : AccountChoice("onboarding_account_choice_create_account")
            /**
             * Has the same simple name as MigrateLocalData.SkipMigration but a different action,
             * so it has to be referred to by its qualified name.
             */
            object SkipMigration : AccountChoice("onboarding_account_choice_skip")
        }

        sealed class MigrateLocalData(action: String) : ButtonTouchedInside(action) {
            object RecoverLocalData : MigrateLocalData("onboarding_migrate_local_data_recover")
            object SkipMigration : MigrateLocalData("onboarding_migrate_local_data_skip")
        }

        sealed class ProfileEdition(action: String) : ButtonTouchedInside(action) {
            object Validate : ProfileEdition("onboarding_profile_edition_validate")
            object Skip : ProfileEdition("onboarding_profile_edition_skip")
        }
    }
}

/**
 * Builds a new event on every call.
 */
fun OnBoardingV2AnalyticsCustomEvent.toCustomEvent(): GSEvent =
    GSEventImpl(type, "DATATRACKING_SEBANALYTICS").apply { parameters["action"] = action }
