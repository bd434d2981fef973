package com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences

import android.os.Bundle
import com.zensavo.modchartev2.activity.GSThemeActivity

/**
 * The cooking preferences of a step's program ([com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.CookingPreferencesPath]),
 * shown by [CookingPreferencesFragment]; it answers RESULT_OK once the user saved them.
 */
class CookingPreferencesActivity : GSThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, CookingPreferencesFragment()).commitNow()
        }
    }
}
