/*
 * Hosts the recipes search: it sets the shared container layout, puts the search fragment in it on
 * a first creation, and closes on Up.
 */
package com.zensavo.modrecipes.ui.search.recipes

import android.os.Bundle
import com.zensavo.modrecipes.ui.recipes.RecipesActivity
import com.zensavo.modrecipes.ui.R

/**
 * The screen of the recipes search ([com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.RecipesPath]).
 */
class SearchRecipesActivity : RecipesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes_container)
        // Only on a first creation: after a recreation the fragment manager restores the fragment,
        // and replacing it again would build a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_recipes_container, SearchRecipesFragment.newInstance(), SearchRecipesFragment.TAG)
                .commitNow()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
