/*
 * Hosts the recommendations list as a RecommendationDetailFragment that fills the activity's
 * content view.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail

import android.os.Bundle
import com.zensavo.modchartev2.activity.GSThemeActivity

/**
 * The screen of the recommendations list (route RecommendationDetailPath).
 */
class RecommendationDetailActivity : GSThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, RecommendationDetailFragment())
                .commitNow()
        }
    }
}
