package com.zensavo.cookeat.home

import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.brandmigration.ui.suggested.displaySuggestedBrandedAppMigrationIfNeeded
import com.zensavo.modchartev2.activity.GSThemeActivity

/**
 * The home screen the splash screen leads to: the bottom navigation over its first tab.
 */
class HomeActivity : GSThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        findViewById<BottomNavigationView>(R.id.home_bottom_navigation).apply {
            inflateMenu(R.menu.home_bottom_navigation)
            selectedItemId = R.id.home_menu_inspiration
        }
    }

    override fun onResume() {
        super.onResume()
        displaySuggestedBrandedAppMigrationIfNeeded()
    }
}
