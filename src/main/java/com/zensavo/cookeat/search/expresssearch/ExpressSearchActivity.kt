/*
 * Hosts ExpressSearchFragment in the shared recipes container layout.
 */
package com.zensavo.cookeat.search.expresssearch

import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R

/**
 * The search home ([com.zensavo.cookeat.navigation.CookeatNavigationDictionary.SearchHomeV2Path]):
 * the express-search themes.
 */
class ExpressSearchActivity : CookeatThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes_container)
        // Only on a first creation: after recreation the fragment manager restores the fragment,
        // and replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_recipes_container, ExpressSearchFragment.newInstance(), ExpressSearchFragment.TAG)
                .commitNow()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up simply closes this screen.
        finish()
        return true
    }
}
