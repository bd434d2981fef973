package com.zensavo.cookeat.brandmigration.ui.forced

import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * Singleton page-load event passing fixed MIGRATION and Migration_Popup_Forced values to
 * GSPageLoadEvent.
 */
object ForcedBrandedAppMigrationAnalyticsPageLoad : GSPageLoadEvent("MIGRATION", "Migration_Popup_Forced")
