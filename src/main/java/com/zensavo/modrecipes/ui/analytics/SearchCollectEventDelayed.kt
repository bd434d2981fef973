package com.zensavo.modrecipes.ui.analytics

import android.os.Handler
import android.os.Looper
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.ui.analytics.events.search.RecipeSearchEvent
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Collects a search event once the search has settled: [DELAY_MILLIS] after it was started, and
 * only if no other search event was started in between (a user typing a query sends one event, for
 * the query typed last).
 */
class SearchCollectEventDelayed private constructor() : KoinComponent {

    private val eventCollector: GSEventCollector by inject()
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun startDelayed(event: RecipeSearchEvent) {
        pending?.let { handler.removeCallbacks(it) }
        val collect = Runnable {
            pending = null
            eventCollector.collectEvent(event)
        }
        pending = collect
        handler.postDelayed(collect, DELAY_MILLIS)
    }

    companion object {
        const val DELAY_MILLIS = 2000L

        private val INSTANCE by lazy { SearchCollectEventDelayed() }

        @JvmStatic
        fun getInstance(): SearchCollectEventDelayed = INSTANCE
    }
}
