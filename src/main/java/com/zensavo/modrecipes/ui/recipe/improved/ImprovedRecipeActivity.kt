/*
 * Explains on a full screen what an improved recipe is. The illustration and the three texts come
 * from injected use cases. The single button records an analytics event and then closes the
 * screen. The activity keeps no state beyond the injected objects.
 */
package com.zensavo.modrecipes.ui.recipe.improved

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.analytics.events.recipedetail.RecipeDetailButtonEvent
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modrecipes.ui.usecase.GetCookeatTextUseCase
import org.koin.android.ext.android.inject

/**
 * What an improved recipe is ([com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.ImprovedRecipePath]),
 * from the label of the recipe detail; its button closes it.
 */
class ImprovedRecipeActivity : BaseActivity() {

    private val getCookeatText: GetCookeatTextUseCase by inject()
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase by inject()
    private val eventCollector: GSEventCollector by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_improved_recipe)
        // getRecipeDetailIllustration is invoked to get the illustration provider, which is then
        // asked for the improved recipe picture.
        findViewById<ImageView>(R.id.iv_improved_recipe).setImageResource(getRecipeDetailIllustration().getImprovedRecipeIllustrationResId())
        findViewById<TextView>(R.id.tv_improved_recipe_label).text = getCookeatText.improvedActivityLabelText
        findViewById<TextView>(R.id.tv_improved_recipe_text).text = getCookeatText.improvedActivityText
        findViewById<Button>(R.id.bt_improved_recipe).apply {
            text = getCookeatText.improvedActivityButtonText
            setOnClickListener {
                // The event is collected before finish is called, so the tap is recorded even
                // though the screen closes right after.
                eventCollector.collectEvent(RecipeDetailButtonEvent(RecipeDetailButtonEvent.RecipeDetailAction.ACTION_IMPROVED_RECIPE_VALIDATION_BUTTON))
                finish()
            }
        }
    }
}
