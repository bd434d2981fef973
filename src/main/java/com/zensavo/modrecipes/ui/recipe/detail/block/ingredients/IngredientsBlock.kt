/*
 * Presents the ingredients block of a recipe detail screen. onRecipeLoaded stores the recipe's
 * ids, domain and adaptation flag in fields. configureView then builds the ingredient list and
 * turns the weighing, nutritional-information and personalized-adaptation sections on or off. The
 * click handlers set through setClickListener and setOnWeighingClickListener read those fields
 * when the click happens, so they report the most recently loaded recipe. When a
 * WeighingStateCallback is set, it supplies the ingredient items and the weighable flag in place
 * of the recipe's own ingredients.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.ingredients

import android.view.View

import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.get.RecipesSemanticState
import com.zensavo.modrecipes.ui.analytics.events.recipedetail.RecipeDetailButtonEvent
import com.zensavo.modrecipes.ui.feature.isPersonalizedAdaptationEnabled
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.mapper.toRecipeIngredientItems
import com.zensavo.modrecipes.ui.recipe.detail.block.nutritionalinformation.extension.shouldDisplayNutritionalInformationBlock
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase

internal class IngredientsBlock(
    private val view: IngredientsContract.View,
    private val featureFlagService: FeatureFlagService,
    private val domainService: GSDomainService,
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val eventCollector: GSEventCollector
) : IngredientsContract.Presenter {

    interface OnIngredientsBlockClickListener {
        fun onIngredientWithRelatedRecipeClick(currentRecipeVariantId: String, relatedRecipeTopId: String, relatedRecipeVariantId: String)
        fun onAddToShoppingListClick(isRecipePersonal: Boolean = false)
        fun onNutritionalInformationClick(recipeVariantId: String?, applianceGroupId: String?)
        fun onPersonalizedAdaptationClick(
            topRecipeId: String,
            recipeVariantId: String,
            domain: String,
            recipeApplianceGroupId: String?,
            isPersonalizedAdaptation: Boolean
        )
    }

    interface OnWeighingClickListener {
        fun onWeighingClick(recipeGroupingId: String?, recipeVariantId: String?)
        fun onWeighingIngredientClick(recipeGroupingId: String?, recipeVariantId: String?, ingredientId: String, isWeighable: Boolean)
    }

    /**
     * If this is absent, the recipe's ingredients are mapped directly and the weighing section is
     * hidden.
     */
    interface WeighingStateCallback {
        fun hasWeighableIngredients(recipe: RecipesRecipe): Boolean
        fun getIngredientItems(recipe: RecipesRecipe): List<RecipeIngredientItem>
    }

    private var onClickListener: OnIngredientsBlockClickListener? = null
    private var onWeighingClickListener: OnWeighingClickListener? = null
    private var weighingStateCallback: WeighingStateCallback? = null

    /**
     * These stay null until onRecipeLoaded. Weighing clicks before then pass nulls, and the
     * related-recipe and personalized-adaptation clicks do nothing.
     */
    private var recipeGroupingId: String? = null
    private var recipeVariantId: String? = null
    private var recipeApplianceGroupId: String? = null
    private var domain: String? = null
    private var isPersonalizedAdaptation: Boolean? = null

    override fun onRecipeStateChanged(recipeStarted: Boolean) {
        // Nothing to do
    }

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        // Stored before configureView runs, because configureView reads recipeVariantId to decide
        // whether personalized adaptation is shown.
        recipeGroupingId = recipe.groupingId.functionalId
        recipeVariantId = recipe.functionalId
        domain = recipe.domain.key
        recipeApplianceGroupId = recipe.firstApplianceGroupKey
        isPersonalizedAdaptation = recipe.isPersonalizedAdaptation

        configureView(recipe)
    }

    override val type: RecipeDetailBlock.TYPE
        get() = RecipeDetailBlock.TYPE.INGREDIENTS

    override fun onIngredientClick(ingredientId: String, isWeighable: kotlin.Boolean) {
        // Ignored when no weighing listener is set.
        onWeighingClickListener?.onWeighingIngredientClick(recipeGroupingId, recipeVariantId, ingredientId, isWeighable)
    }

    fun setClickListener(onIngredientsBlockClickListener: OnIngredientsBlockClickListener) {
        this.onClickListener = onIngredientsBlockClickListener

        // The lambdas read the fields at click time, not at registration, so this can be called
        // before any recipe has loaded.
        view.setOnNutritionalInformationClickListener {
            onIngredientsBlockClickListener.onNutritionalInformationClick(this.recipeVariantId, this.recipeApplianceGroupId)
        }

        view.setOnPersonalizedAdaptationClickListener {
            // Outside search, the event carries an empty query id and position -1.
            val queryId = if (isInSearch()) { getCurrentQueryId() } else { "" }
            val position = if (isInSearch()) { getRecipeSearchPosition() } else { -1 }
            // Without a variant id, nothing is logged or forwarded. A missing grouping id or
            // domain falls back to "", and a missing adaptation flag falls back to false.
            this.recipeVariantId?.let {
                val eventAction = RecipeDetailButtonEvent.RecipeDetailAction.ACTION_INGREDIENTS_PERSONALIZED_ADAPTATION

                eventCollector.collectEvent(RecipeDetailButtonEvent(eventAction, queryId, position))
                onIngredientsBlockClickListener.onPersonalizedAdaptationClick(
                    recipeGroupingId ?: "",
                    it,
                    domain ?: "",
                    recipeApplianceGroupId,
                    isPersonalizedAdaptation ?: false
                )
            }
        }
    }

    override fun onIngredientWithRelatedRecipeClick(relatedRecipeTopId: String, relatedRecipeVariantId: String) {
        this.recipeVariantId?.let {
            onClickListener?.onIngredientWithRelatedRecipeClick(it, relatedRecipeTopId, relatedRecipeVariantId)
        }
    }

    fun setOnWeighingClickListener(onWeighingClickListener: OnWeighingClickListener?) {
        this.onWeighingClickListener = onWeighingClickListener

        if (onWeighingClickListener == null) {
            // A null listener puts a no-op on the view, so the previous listener stops getting
            // weighing clicks. Ingredient clicks are then ignored too.
            view.setOnWeighingClickListener { }
        } else {
            view.setOnWeighingClickListener {
                onWeighingClickListener.onWeighingClick(recipeGroupingId, recipeVariantId)
            }
        }
    }

    fun setWeighingStateCallback(weighingStateCallback: WeighingStateCallback) {
        this.weighingStateCallback = weighingStateCallback
    }

    fun updateIngredientItem(ingredientItem: RecipeIngredientItem) {
        view.updateIngredient(ingredientItem)
    }

    internal fun configureView(recipe: RecipesRecipe) {
        val recipeDomain = domainService.getDomainByKey(recipe.domain.key)
        // A null ingredient list becomes empty, and the block is then hidden below.
        val ingredients = (weighingStateCallback?.getIngredientItems(recipe) ?: recipe.ingredients?.toList().orEmpty().toRecipeIngredientItems(recipeDomain))

        if (ingredients.isEmpty()) {
            view.updateVisibility(View.GONE)
        } else {
            view.setIngredients(ingredients)
            view.setOnAddToShoppingListClickListener(
                onAddToShoppingListClick = { onClickListener?.onAddToShoppingListClick(recipe.isPersonalizedAdaptation == true) }
            )
            view.updateVisibility(View.VISIBLE)
        }

        // Without a callback, weighing is reported as unavailable.
        val hasWeighableIngredient = weighingStateCallback?.hasWeighableIngredients(recipe) ?: false
        view.showWeighing(hasWeighableIngredient, getRecipeDetailIllustration().getWeighingResId())

        val detectedNutrition = recipe.detectedNutrition
        val detectedNutritionState = detectedNutrition?.semanticState?.state
        val nutrition = recipe.nutrition
        // Null nutrition or a null portion list counts as zero portions.
        val hierarchicalPnnsPortions = nutrition?.hierarchicalPnnsPortions?.size ?: 0

        val shouldDisplayNutritionalInformationBlock = recipe.shouldDisplayNutritionalInformationBlock()

        // Hidden when the nutritional information block is displayed, when there is no semantic state,
        // or when nutrition is available without any PNNS portion
        if (shouldDisplayNutritionalInformationBlock || detectedNutrition?.semanticState == null ||
            (detectedNutritionState == RecipesSemanticState.STATE.AVAILABLE && hierarchicalPnnsPortions == 0)
        ) {
            view.showNutritionalInformation(false)
        } else {
            // Example: with no nutritional information block, a state of AVAILABLE and two PNNS
            // portions reaches here. Any non-null state other than AVAILABLE reaches here even
            // with zero portions.
            view.showNutritionalInformation(true)
        }

        // Needs a loaded variant id and the feature flag enabled for the recipe's domain.
        val showPersonalizedAdaptation = recipeVariantId != null && isPersonalizedAdaptationEnabled(featureFlagService, recipe.domain.key)
        view.showPersonalizedAdaptation(showPersonalizedAdaptation, getRecipeDetailIllustration().getPersonalizedAdaptationWidgetResId())

        // Each section gets its resource id from a fresh call to getRecipeDetailIllustration.
        view.setShoppingListResId(getRecipeDetailIllustration().getShoppingListResId())
    }
}
