/*
 * Hosts the fridge-ingredient selection fragment in the shared recipes container layout. The up
 * arrow just finishes the screen.
 */
package com.zensavo.modrecipes.ui.marketingfood

import android.os.Bundle
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R

/**
 * The screen choosing the ingredients of the user's fridge
 * ([com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.MarketingFoodSelection]).
 */
class MarketingFoodSelectionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes_container)
        // The fragment is added only on a first creation. After recreation, the fragment manager
        // restores the one under the same tag, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_recipes_container, MarketingFoodSelectionFragment.newInstance(), MarketingFoodSelectionFragment.TAG)
                .commitNow()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
