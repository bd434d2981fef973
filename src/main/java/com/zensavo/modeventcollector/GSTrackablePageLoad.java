package com.zensavo.modeventcollector;

import com.zensavo.modeventcollector.events.GSPageLoadEvent;

/**
 * A screen that reports its page load: the event it sends and the collector it sends it to.
 */
public interface GSTrackablePageLoad {

    GSPageLoadEvent createPageLoadEvent();

    GSEventCollector getEventCollector();
}
