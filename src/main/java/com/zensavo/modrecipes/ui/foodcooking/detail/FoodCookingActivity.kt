/*
 * Hosts FoodCookingFragment in the shared recipes container layout; the up button closes the
 * screen.
 */
package com.zensavo.modrecipes.ui.foodcooking.detail

import android.os.Bundle
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R

/**
 * The screen of a food cooking guide
 * ([com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.FoodCookingPath]).
 */
class FoodCookingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes_container)
        // After recreation the fragment manager restores the fragment itself, and replacing it
        // again would drop the restored one and its state; commitNow puts the fragment in place
        // before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_recipes_container, FoodCookingFragment.newInstance(), FoodCookingFragment.TAG)
                .commitNow()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
