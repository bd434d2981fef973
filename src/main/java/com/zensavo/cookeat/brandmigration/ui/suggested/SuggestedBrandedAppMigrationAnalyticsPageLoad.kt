/*
 * A single shared page-load event object built from two fixed strings.
 */
package com.zensavo.cookeat.brandmigration.ui.suggested

import com.zensavo.modeventcollector.events.GSPageLoadEvent

object SuggestedBrandedAppMigrationAnalyticsPageLoad : GSPageLoadEvent(
    "MIGRATION",
    "Migration_Popup_Enabled"
)
