package com.zensavo.cookeat.monetization.subscriptions.ui

import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R

/**
 * The screen of the premium subscription ([com.zensavo.cookeat.navigation.CookeatNavigationDictionary.PurchaselySubscriptionPaywallPath]):
 * the paywall, then the confirmation. It ends with RESULT_OK once subscribed, RESULT_CANCELED
 * otherwise.
 */
class PremiumSubscriptionPaywallActivity : CookeatThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monetization_container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flMonetizationContainer, PremiumSubscriptionPaywallFragment())
                .commitNow()
        }
    }
}
