/*
 * Hosts the purchase list fragment in the shared monetization container layout.
 */
package com.zensavo.cookeat.monetization.transaction.ui

import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R

/**
 * The screen of the purchase list ([com.zensavo.cookeat.navigation.CookeatNavigationDictionary.PurchaseListPath]).
 */
class PurchaseListActivity : CookeatThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monetization_container)
        // Runs only on a fresh start, since after recreation the fragment manager restores the
        // fragment itself. commitNow attaches the fragment before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flMonetizationContainer, PurchaseListFragment())
                .commitNow()
        }
    }
}
