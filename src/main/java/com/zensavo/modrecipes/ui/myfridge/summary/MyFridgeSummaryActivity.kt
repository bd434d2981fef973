/*
 * Hosts the fridge summary fragment in the shared recipes container. The up arrow finishes the
 * screen.
 */
package com.zensavo.modrecipes.ui.myfridge.summary

import android.os.Bundle
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R

/**
 * The screen of the user's fridge
 * ([com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.MyFridgeSummaryPath]).
 */
class MyFridgeSummaryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes_container)
        // The fragment is added only on a first creation, so recreation keeps the restored
        // fragment instead of stacking another.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_recipes_container, MyFridgeSummaryFragment.newInstance(), MyFridgeSummaryFragment.TAG)
                .commitNow()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
