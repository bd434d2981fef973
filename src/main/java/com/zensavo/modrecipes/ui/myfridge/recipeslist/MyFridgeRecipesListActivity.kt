/*
 * Hosts the fridge recipe list fragment and supplies its presenter and click handling. onCreate
 * reuses the tagged fragment after recreation or adds a new one. It then always builds a fresh
 * presenter through Koin from the fragment and the query in the intent URI, and registers itself
 * for recipe clicks. The fragment's presenter subscribes on resume and unsubscribes on pause. A
 * clicked recipe goes to the navigation use case.
 */
package com.zensavo.modrecipes.ui.myfridge.recipeslist

import android.os.Bundle
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.MyFridgeRecipesListPath
import com.zensavo.modrecipes.ui.recipes.OnRecipeClickListener
import com.zensavo.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCase
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The recipes of the user's fridge ([MyFridgeRecipesListPath]): the recipes of the search body of
 * my fridge, that the ingredients the user chose narrow.
 */
class MyFridgeRecipesListActivity : BaseActivity(), OnRecipeClickListener {

    private val navigateFromRecipeClick: NavigateFromRecipeClickUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes_container)
        // Looking the fragment up by tag avoids a second copy after recreation. commitNow adds the
        // new fragment synchronously, before the presenter is set on it.
        val fragment = supportFragmentManager.findFragmentByTag(MyFridgeRecipesListFragment.TAG) as? MyFridgeRecipesListFragment
            ?: MyFridgeRecipesListFragment.newInstance().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_recipes_container, it, MyFridgeRecipesListFragment.TAG)
                    .commitNow()
            }
        // A missing query parameter gives "", both through the default value and through orEmpty.
        // The fridge summary opens this screen without a query.
        val query = UriQueryParameterHelper.getStringQueryParameter(intent.data, MyFridgeRecipesListPath.EXTRA_QUERY, "").orEmpty()
        // The presenter and the click listener are set on every creation, including after
        // recreation with a reused fragment.
        fragment.setPresenter(get { parametersOf(fragment, query) })
        fragment.setOnRecipeClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Whatever holds the tag is cast to MyFridgeRecipesListFragment. A null presenter means no
        // subscription.
        supportFragmentManager.findFragmentByTag(MyFridgeRecipesListFragment.TAG)
            ?.let { (it as MyFridgeRecipesListFragment).getPresenter()?.subscribe() }
    }

    override fun onPause() {
        supportFragmentManager.findFragmentByTag(MyFridgeRecipesListFragment.TAG)
            ?.let { (it as MyFridgeRecipesListFragment).getPresenter()?.unSubscribe() }
        super.onPause()
    }

    override fun onRecipeClicked(recipe: RecipesRecipe?) {
        // A null recipe is ignored.
        recipe?.let { navigateFromRecipeClick.invoke(this, it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
