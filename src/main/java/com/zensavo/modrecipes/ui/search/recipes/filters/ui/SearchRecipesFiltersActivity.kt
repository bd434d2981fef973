/*
 * Hosts the filters of a recipes search. On a first creation it puts SearchRecipesFiltersFragment
 * in the shared container. It gives every kitchenware selection view that attaches a presenter
 * built for the body type named in the intent URI. Up pops the back stack while the kitchenware
 * screen is on it, and otherwise closes the screen, back to the recipes.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui

import android.os.Bundle
import android.view.MenuItem
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.SearchRecipesFiltersPath
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.KitchenwareSelectionFilterContract
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * The screen of the filters of a recipes search
 * ([com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.SearchRecipesFiltersPath]).
 */
class SearchRecipesFiltersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // the kitchenware filter's screen gets its presenter when it comes (again) to this screen
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is KitchenwareSelectionFilterContract.View) {
                fragment.setPresenter(get { parametersOf(fragment, searchBodyType()) })
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes_container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_recipes_container, SearchRecipesFiltersFragment.newInstance(), SearchRecipesFiltersFragment.TAG)
                .commitNow()
        }
    }

    /**
     * Up leaves the kitchenware filter's screen for the filters, and the filters for the recipes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // While the kitchenware screen is on the back stack, Up pops it instead of closing the
        // whole screen.
        if (item.itemId == android.R.id.home && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A missing parameter falls back to RECIPES; a name that matches no constant makes valueOf
     * throw IllegalArgumentException.
     */
    private fun searchBodyType(): RecipesSearchApi.SearchBodyType =
        UriQueryParameterHelper.getStringQueryParameter(intent?.data, SearchRecipesFiltersPath.EXTRA_SEARCH_BODY_TYPE, null)
            ?.let { RecipesSearchApi.SearchBodyType.valueOf(it) } ?: RecipesSearchApi.SearchBodyType.RECIPES

    /**
     * This is reached when onOptionsItemSelected has not already popped an entry.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
