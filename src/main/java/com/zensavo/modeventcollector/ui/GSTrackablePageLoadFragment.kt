package com.zensavo.modeventcollector.ui

import androidx.fragment.app.Fragment
import com.zensavo.modeventcollector.GSTrackablePageLoad

/**
 * A fragment that reports its page load to its event collector each time it comes to the front.
 */
abstract class GSTrackablePageLoadFragment : Fragment(), GSTrackablePageLoad {

    override fun onResume() {
        super.onResume()
        eventCollector.collectPageLoad(createPageLoadEvent())
    }
}
