/*
 * Loads the recipe and picks the ingredients to weigh. Each kitchen-scale reading then redraws the
 * current ingredient, the weight and the weighing state, and the button moves to the next
 * ingredient. onCreate sets the list and the position, the scale listener and next change them,
 * and render reads them.
 */
package com.zensavo.cookeat.weighing

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.WeighingPath
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.api.RecipesApi
import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.beans.get.RecipesIngredient
import com.zensavo.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem.Ingredient.STATE
import com.zensavo.stubs.kitchenscale.KitchenScale
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The weighing of a step's ingredients ([WeighingPath]) with the user's kitchen scale: one
 * ingredient after the other, its quantity, the weight on the scale and how it stands against the
 * quantity ([WeighingHelper.getWeighingState], give or take the weighing range of [RecipesApi]);
 * the last one done closes the screen.
 */
class WeighingActivity : CookeatThemeActivity() {

    private val recipeRepository: RecipeRepository by inject()
    private val recipesApi: RecipesApi by inject()
    private val disposables = CompositeDisposable()
    private var ingredients: List<RecipesIngredient> = emptyList()
    private var index = 0
    private var weight = 0f
    /**
     * Kept in a field so that removeListener gets the same function instance that addListener got.
     */
    private val onWeight: (Float) -> Unit = { weight = it; render() }

    /**
     * Looked up on first use, which comes after setContentView.
     */
    private val tvIngredient by lazy { findViewById<TextView>(R.id.tv_weighing_ingredient) }
    private val tvWeight by lazy { findViewById<TextView>(R.id.tv_weighing_weight) }
    private val tvState by lazy { findViewById<TextView>(R.id.tv_weighing_state) }
    private val btNext by lazy { findViewById<Button>(R.id.bt_weighing_next) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weighing)
        val variantId = parameter(WeighingPath.EXTRA_RECIPE_VARIANT_ID).orEmpty()
        // Example: "a,,b" gives ["a", "b"]. A missing parameter gives an empty list, which selects
        // every weighable ingredient.
        val ingredientIds = parameter(WeighingPath.EXTRA_FILTERED_INGREDIENTS_ID).orEmpty().split(",").filter { it.isNotEmpty() }
        btNext.setOnClickListener { next() }
        // Only the published recipe is requested, and a load error is logged and closes the
        // screen. The list drops duplicates by functional id, so among ingredients that have none,
        // only the first stays.
        disposables.add(recipeRepository.getRecipe(variantId, null, RecipesConstants.Status.PUBLISHED)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ recipe ->
                // the ingredients asked for (a step's), else those in grams of the recipe, from the one started
                ingredients = (recipe.ingredients.orEmpty() + recipe.steps.orEmpty().flatMap { it.ingredients.orEmpty() })
                    .filterNotNull()
                    .filter { if (ingredientIds.isEmpty()) WeighingHelper.isWeighable(it) else it.fid?.functionalId in ingredientIds }
                    .distinctBy { it.fid?.functionalId }
                // When the started ingredient is missing or not in the list, indexOfFirst gives
                // -1, which is raised to 0, the first ingredient.
                index = ingredients.indexOfFirst { it.fid?.functionalId == parameter(WeighingPath.EXTRA_STARTED_INGREDIENT_ID) }.coerceAtLeast(0)
                // Listening starts only once the list is set, so a reading never renders before it
                // exists.
                KitchenScale.addListener(onWeight)
            }, { Timber.e(it); finish() }))
    }

    override fun onDestroy() {
        // Removed first, so the scale no longer calls into this activity.
        KitchenScale.removeListener(onWeight)
        disposables.clear()
        super.onDestroy()
    }

    private fun next() {
        // Example: with 3 ingredients and index 2, the screen closes instead of moving on.
        if (index + 1 < ingredients.size) {
            index++
            render()
        } else {
            finish()
        }
    }

    private fun render() {
        // An empty list, or an index past its end, closes the screen.
        val ingredient = ingredients.getOrNull(index) ?: return finish()
        tvIngredient.text = getString(R.string.weighing_ingredient, ingredient.applicationDescription, formatGrams(ingredient.quantity))
        tvWeight.text = getString(R.string.weighing_weight, formatGrams(weight))
        // Without a weighing configuration, the range is 0.
        val range = recipesApi.weighingConfiguration?.range ?: 0f
        tvState.setText(when (WeighingHelper.getWeighingState(ingredient.quantity, weight, range)) {
            STATE.UNSET -> R.string.weighing_state_unset
            STATE.LOWER -> R.string.weighing_state_lower
            STATE.IN_RANGE -> R.string.weighing_state_in_range
            STATE.HIGHER -> R.string.weighing_state_higher
        })
    }

    /**
     * Rounds half up to whole grams: 12.5 gives "13" and 12.4 gives "12".
     */
    private fun formatGrams(grams: Float): String = Math.round(grams).toString()

    /**
     * Reads a query parameter of the intent's data URI; null when it is absent.
     */
    private fun parameter(key: String): String? = UriQueryParameterHelper.getStringQueryParameter(intent.data, key, null)
}
