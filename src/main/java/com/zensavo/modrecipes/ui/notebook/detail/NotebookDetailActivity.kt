/*
 * Hosts the notebook detail screen. It reads the notebook's name, id and default flag from the
 * intent's URI query, makes sure the fragment is in place, then builds the presenter for it.
 * Recipe clicks from the fragment go to the shared recipe navigation.
 */
package com.zensavo.modrecipes.ui.notebook.detail

import android.os.Bundle
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.NotebookDetailPath
import com.zensavo.modrecipes.ui.recipes.OnRecipeClickListener
import com.zensavo.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCase
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * One notebook ([NotebookDetailPath]: its id, name and whether it is the default one): its
 * recipes, which open as from a notebook.
 */
class NotebookDetailActivity : BaseActivity(), OnRecipeClickListener {

    private val navigateFromRecipeClick: NavigateFromRecipeClickUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes_container)
        val uri = intent.data
        val name = UriQueryParameterHelper.getStringQueryParameter(uri, NotebookDetailPath.EXTRA_NOTEBOOK_NAME, null)
        // After a recreation, the fragment kept by the fragment manager is reused under its tag.
        // Otherwise a new one is added with commitNow, so it is attached before the presenter is
        // wired to it.
        val fragment = supportFragmentManager.findFragmentByTag(NotebookDetailFragment.TAG) as? NotebookDetailFragment
            ?: NotebookDetailFragment.newInstance(name).also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_recipes_container, it, NotebookDetailFragment.TAG)
                    .commitNow()
            }
        // A missing id becomes an empty string, and a missing default flag reads as false.
        val notebookId = UriQueryParameterHelper.getStringQueryParameter(uri, NotebookDetailPath.EXTRA_NOTEBOOK_FUNCTIONAL_ID, "").orEmpty()
        val isDefaultType = UriQueryParameterHelper.getBoolQueryParameter(uri, NotebookDetailPath.EXTRA_IS_NOTEBOOK_DEFAULT_TYPE, false)
        // the presenter gives itself to the fragment
        get<NotebookDetailContract.Presenter> { parametersOf(fragment, notebookId, isDefaultType) }
        fragment.setOnRecipeClickListener(this)
    }

    override fun onRecipeClicked(recipe: RecipesRecipe?) {
        // A null recipe is ignored.
        recipe?.let { navigateFromRecipeClick.invoke(this, it, true) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up closes the screen instead of going to a parent activity.
        finish()
        return true
    }
}
