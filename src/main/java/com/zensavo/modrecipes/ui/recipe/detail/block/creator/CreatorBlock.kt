/*
 * Shows the creator section of a recipe detail screen. From a loaded recipe it picks one creator
 * variant (personalized adaptation, partner, user-generated or brand) and passes it to the view
 * with a shared click listener. Clicks go, by variant, to the original recipe, a partner page or a
 * quoted recipe search, and some of them log analytics events. Every view call goes through a
 * getter that switches to a do-nothing NullView once the real view reports itself inactive, so
 * late callbacks such as the brand image load do nothing.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.creator

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.contract.GSImageLoaderCallback
import com.zensavo.modrecipes.api.ClassificationsHelper
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.extensions.brandMediaUrl
import com.zensavo.modrecipes.api.extensions.mediaUrl
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi.SearchBodyType
import com.zensavo.modrecipes.ui.analytics.events.recipedetail.RecipeDetailButtonEvent
import com.zensavo.modrecipes.ui.analytics.events.recipedetail.RecipeDetailButtonEvent.RecipeDetailAction.ACTION_CREATOR_PARTNER
import com.zensavo.modrecipes.ui.analytics.events.recipedetail.RecipeDetailButtonEvent.RecipeDetailAction.ACTION_PERSONALIZED_ADAPTATION_ORIGINAL_RECIPE_TILE
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock.TYPE
import com.zensavo.modrecipes.ui.recipe.detail.block.creator.CreatorWidget.Creator
import com.zensavo.modrecipes.ui.recipe.detail.block.creator.CreatorWidget.Creator.Brand
import com.zensavo.modrecipes.ui.recipe.detail.block.creator.CreatorWidget.Creator.Partner
import com.zensavo.modrecipes.ui.recipe.detail.block.creator.CreatorWidget.Creator.PersonalizedAdaptation.PersonalizedAdaptationBrand
import com.zensavo.modrecipes.ui.recipe.detail.block.creator.CreatorWidget.Creator.PersonalizedAdaptation.PersonalizedAdaptationUGC
import com.zensavo.modrecipes.ui.recipe.detail.block.creator.CreatorWidget.Creator.Ugc
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import timber.log.Timber

internal class CreatorBlock(
    private val _view: CreatorContract.View,
    private val recipesSearchApi: RecipesSearchApi,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val eventCollector: GSEventCollector,
    private val context: Context
) : CreatorContract.Presenter {

    // Falls back to a no-op view once the real view is no longer active
    private val view: CreatorContract.View
        get() = if (_view.isActive) _view else NullView()

    /**
     * Identifies this presenter as the creator block among the recipe detail blocks.
     */
    override val type: TYPE
        get() = TYPE.CREATOR

    /**
     * One listener instance is shared by every creator variant handed to the view. The when over
     * Creator is forced exhaustive, so a new variant does not compile until it gets a branch here.
     */
    private val onCreatorClickListener = OnCreatorClickListener { creator ->
        val queryId = if (isInSearch()) getCurrentQueryId() else ""
        val position = if (isInSearch()) getRecipeSearchPosition() else -1
        when (creator) {
            is Creator.PersonalizedAdaptation -> {
                eventCollector.collectEvent(
                    RecipeDetailButtonEvent(
                        ACTION_PERSONALIZED_ADAPTATION_ORIGINAL_RECIPE_TILE,
                        queryId,
                        position
                    )
                )
                // The id is null when the original recipe or its fid is missing, and the view
                // receives it as is.
                view.goToOriginalRecipe(creator.originalRecipe?.fid?.functionalId)
            }
            is Creator.Ugc -> {
                val nickname = creator.name
                // Filters are reset before navigating so the search runs on the creator query
                // alone, not on filters left from an earlier search.
                recipesSearchApi.resetAllFilters(SearchBodyType.RECIPES)
                // The nickname is wrapped in double quotes, so a creator named Anna yields the
                // query "Anna" including the quotes.
                view.goToRecipesSearch("\"$nickname\"")
            }
            is Creator.Partner -> {
                view.goToPartnerDetail(creator.key)
                // Unlike the adaptation event, this one carries no query id or search position.
                eventCollector.collectEvent(RecipeDetailButtonEvent(ACTION_CREATOR_PARTNER))
            }
            is Creator.Brand -> Unit
        }.exhaustive
    }

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        // When the helper returns true the block is hidden and no creator is configured.
        val isLLMRecipe = ClassificationsHelper.isFoodCookingRecipe(recipe)
        view.updateVisibility(if (isLLMRecipe) View.GONE else View.VISIBLE)
        if (!isLLMRecipe) {
            configureRecipeCreator(recipe)
        }
    }

    override fun onRecipeStateChanged(recipeStarted: Boolean) {
        // Not implemented
    }

    private fun configureRecipeCreator(recipe: RecipesRecipe) {
        setCreatorValue(recipe)
    }

    private fun setCreatorValue(recipe: RecipesRecipe) {
        val creatorTypeKey = recipe.recipeType
        val currentPartner = recipe.partner

        // Type keys are compared case-insensitively, so "ugc" matches UGC. A key that is neither
        // UGC nor BRAND matches no branch and sets no creator.
        when {
            // Branch order matters: a personalized adaptation wins even if the recipe also has a
            // partner, and a partner wins over the recipe type key.
            recipe.isPersonalizedAdaptation -> initPersonalizedAdaptationView(recipe)

            currentPartner != null -> {
                view.setCreatorDescription(
                    creator = Partner(
                        currentPartner.name,
                        currentPartner.mediaUrl,
                        currentPartner.key
                    ),
                    onCreatorClickListener = onCreatorClickListener
                )
            }

            // Without a type key, an empty user-generated creator is shown and no click listener
            // is passed.
            creatorTypeKey == null -> view.setCreatorDescription(Ugc(""))

            "UGC".equals(creatorTypeKey.key, ignoreCase = true) -> {
                view.setCreatorDescription(
                    creator = Ugc(recipe.creator?.nickname ?: ""),
                    onCreatorClickListener = onCreatorClickListener
                )
            }

            "BRAND".equals(creatorTypeKey.key, ignoreCase = true) -> {
                // A missing brand name becomes an empty string, and the listener ignores clicks on
                // the brand variant.
                view.setCreatorDescription(
                    creator = Brand(recipe.brand?.name ?: "", recipe.brandMediaUrl),
                    onCreatorClickListener = onCreatorClickListener
                )
            }
        }
    }

    private fun initPersonalizedAdaptationView(recipe: RecipesRecipe) {
        // If the adaptation has no original recipe, or its type key is neither UGC nor BRAND, no
        // creator is set.
        recipe.originalRecipe?.let { originalRecipe ->
            val originalCreatorTypeKey = originalRecipe.recipeType
            when {
                "UGC".equals(originalCreatorTypeKey?.key, ignoreCase = true) -> {
                    view.setCreatorDescription(
                        creator = PersonalizedAdaptationUGC(
                            originalRecipe.creator?.nickname ?: "",
                            originalRecipe = recipe.originalRecipe
                        ),
                        onCreatorClickListener = onCreatorClickListener
                    )
                }
                "BRAND".equals(originalCreatorTypeKey?.key, ignoreCase = true) -> {
                    val originalRecipeName = originalRecipe.brand?.name ?: ""

                    // The brand is shown at once without an image, then set again below once the
                    // logo has loaded.
                    view.setCreatorDescription(
                        creator = PersonalizedAdaptationBrand(
                            originalRecipeName,
                            originalRecipe = recipe.originalRecipe
                        ),
                        onCreatorClickListener = onCreatorClickListener
                    )

                    // The fetch is asynchronous. Its callback re-reads view, so a result that
                    // arrives after the view went inactive goes to NullView and is dropped.
                    GSImageLoaderManager.getInstance().fetch(
                        context,
                        originalRecipe.brandMediaUrl,
                        object: GSImageLoaderCallback {
                            override fun onResourceReady(loadedDrawable: Drawable?) {
                                // Replaces the earlier description with one carrying the loaded
                                // drawable, which may be null, and passes null as the second
                                // argument.
                                view.setCreatorDescription(
                                    creator = PersonalizedAdaptationBrand(
                                        originalRecipeName,
                                        null,
                                        recipe.originalRecipe,
                                        loadedDrawable
                                    ),
                                    onCreatorClickListener = onCreatorClickListener
                                )
                            }
                            override fun onFailed() {
                                // On failure only a log entry is written, and the imageless
                                // description set above stays in place.
                                Timber.e(
                                    "An error occurred while loading the image url :%s",
                                    originalRecipe.brandMediaUrl
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Declared as a fun interface so the listener can be written as the lambda above.
     */
    fun interface OnCreatorClickListener {
        fun onCreatorClick(creator: Creator)
    }

    /**
     * Used in place of the real view once it goes inactive: it reports itself inactive, exposes no
     * block and ignores every call.
     */
    private class NullView : CreatorContract.View {
        override val isActive: Boolean = false
        override val block: RecipeDetailBlock?
            get() = null
        override fun updateVisibility(visibility: Int) {
            // Not implemented
        }

        override fun setCreatorDescription(creator: Creator, onCreatorClickListener: OnCreatorClickListener?) {
            // Not implemented
        }

        override fun goToOriginalRecipe(originalRecipeFid: String?) {
            // Not implemented
        }

        override fun goToPartnerDetail(partnerKey: String) {
            // Not implemented
        }

        override fun goToRecipesSearch(query: String) {
            // Not implemented
        }
    }
}
