package com.zensavo.modrecipes.ui.search.recipes.filters.ui

import android.os.Bundle
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R

/**
 * The screen of the filters of a recipes search
 * ([com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.SearchRecipesFiltersPath]).
 */
class SearchRecipesFiltersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes_container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_recipes_container, SearchRecipesFiltersFragment.newInstance(), SearchRecipesFiltersFragment.TAG)
                .commitNow()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
