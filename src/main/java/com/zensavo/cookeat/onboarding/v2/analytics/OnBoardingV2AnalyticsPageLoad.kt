/*
 * Each page is a GSPageLoadEvent with "onboarding" as its first argument and a fixed page name;
 * welcome slides build theirs from the slide name.
 */
package com.zensavo.cookeat.onboarding.v2.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * The onboarding's pages, for analytics.
 */
sealed class OnBoardingV2AnalyticsPageLoad(pageName: String) : GSPageLoadEvent("onboarding", pageName) {
    /**
     * For example, slideName "intro" gives onboarding_welcome_intro; as a data class, two slides
     * with equal names are equal.
     */
    data class WelcomeSlide(val slideName: String) : OnBoardingV2AnalyticsPageLoad("onboarding_welcome_$slideName")
    object AccountChoice : OnBoardingV2AnalyticsPageLoad("onboarding_account_choice")
    object MigrateLocalData : OnBoardingV2AnalyticsPageLoad("onboarding_migrate_local_data")
    object ProfileEdition : OnBoardingV2AnalyticsPageLoad("onboarding_profile_edition")
}
