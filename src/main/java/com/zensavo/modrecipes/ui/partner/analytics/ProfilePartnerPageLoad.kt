/*
 * Defines the page-load event that the presenter's start collects for the partner profile screen.
 */
package com.zensavo.modrecipes.ui.partner.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

object ProfilePartnerPageLoad : GSPageLoadEvent("PROFILE_PARTNER", "Partners_Profile_Page")
