/*
 * Hosts the adaptation list fragment in the shared recipes container. After a recreation it reuses
 * the fragment the manager already holds. It then has Koin build the presenter with that fragment
 * and sends recipe clicks to the recipe navigation use case.
 */
package com.zensavo.cookeat.personalizedadaptation.list

import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.recipes.OnRecipeClickListener
import com.zensavo.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCase
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The list of the user's personalized adaptations
 * ([com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.PersonalizedAdaptationListPath]):
 * each opens as any recipe does.
 */
class PersonalizedAdaptationListActivity : CookeatThemeActivity(), OnRecipeClickListener {

    private val navigateFromRecipeClick: NavigateFromRecipeClickUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes_container)
        // Looking up by TAG first keeps a single fragment across recreations. commitNow runs the
        // transaction at once, so the fragment is in place before the presenter is created below.
        val fragment = supportFragmentManager.findFragmentByTag(PersonalizedAdaptationListFragment.TAG) as? PersonalizedAdaptationListFragment
            ?: PersonalizedAdaptationListFragment.newInstance().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_recipes_container, it, PersonalizedAdaptationListFragment.TAG)
                    .commitNow()
            }
        // the presenter gives itself to the fragment
        get<PersonalizedAdaptationListContract.Presenter> { parametersOf(fragment) }
        // This runs on every creation, including for a reused fragment, so clicks reach the
        // current activity.
        fragment.setOnRecipeClickListener(this)
    }

    override fun onRecipeClicked(recipe: RecipesRecipe?) {
        // A null recipe is ignored; any other opens the way every recipe click does.
        recipe?.let { navigateFromRecipeClick.invoke(this, it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up closes this screen instead of navigating to a parent.
        finish()
        return true
    }
}
