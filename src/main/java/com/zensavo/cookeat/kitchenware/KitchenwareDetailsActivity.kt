/*
 * Shows one kitchenware's details and a row of its recipes, drawing whatever
 * KitchenwareDetailsViewModel's state holds. Query parameters of the intent's data URI feed the
 * view model when it is created. Every state change goes through render, which sets every view
 * again from the whole State. The activity also listens to the recipe tiles, their bookmark and
 * add requests and the bottom sheet's actions, and turns each into navigation or a sheet. Web
 * pages flow the other way: the view model posts an address, the activity opens it and reports
 * back so the address is cleared.
 */
package com.zensavo.cookeat.kitchenware

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.kitchenware.adapter.recipes.KitchenwareDetailsRecipesAdapter
import com.zensavo.cookeat.kitchenware.adapter.recipes.viewholder.KitchenwareDetailsRecipesRecipeViewHolder
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.KitchenwareDetailPath
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.RecipeDetailPath
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.RecipesPath
import com.zensavo.modrecipes.ui.notebook.service.NotebookBottomSheetService
import com.zensavo.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo
import com.zensavo.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The kitchenware details screen ([KitchenwareDetailPath]): see [KitchenwareDetailsViewModel]. A
 * recipe tile opens its recipe, its bookmark and add actions their sheets; the see-all entry
 * searches all the recipes of the kitchenware. Without any recipe, the brand's search error art
 * shows.
 */
class KitchenwareDetailsActivity : CookeatThemeActivity(), ShowBottomSheetListener, OnBottomSheetClickListener,
    KitchenwareDetailsRecipesRecipeViewHolder.KitchenwareDetailsRecipesRecipeViewHolderClickListener {

    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase by inject()
    private val planRecipeService: PlanRecipeService by inject()
    private val getSearchRecipesIllustration: GetSearchRecipesIllustrationUseCase by inject()

    /**
     * A missing key becomes an empty string. The value is used both to build the view model and to
     * filter the see-all search.
     */
    private val kitchenwareKey: String by lazy { parameter(KitchenwareDetailPath.EXTRA_KITCHENWARE_KEY).orEmpty() }

    /**
     * The argument order must match KitchenwareDetailsViewModel's constructor. toBoolean reads
     * "true" in any case as true and anything else as false, so "TRUE" gives true and "yes" gives
     * false. A missing flag stays null, and the view model then decides for itself.
     */
    private val viewModel: KitchenwareDetailsViewModel by viewModel {
        parametersOf(
            kitchenwareKey,
            parameter(KitchenwareDetailPath.EXTRA_APPLIANCE_ID).orEmpty(),
            parameter(KitchenwareDetailPath.EXTRA_APPLIANCE_GROUP).orEmpty(),
            parameter(KitchenwareDetailPath.EXTRA_IS_SELECTED_ACCESSORY)?.toBoolean(),
            parameter(KitchenwareDetailPath.EXTRA_IS_FROM_RECIPE_CONTEXT)?.toBoolean()
        )
    }

    /**
     * The adapter is built with the activity and uses this activity as both its bottom-sheet
     * listener and its tile click listener; the see-all entry calls showAllRecipes.
     */
    private val recipesAdapter = KitchenwareDetailsRecipesAdapter(this, this) { showAllRecipes() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kitchenware_details)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<RecyclerView>(R.id.rvKitchenwareDetailsRecipes).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recipesAdapter
        }
        // The no-recipe art is set once from the brand's search illustration and is not touched by
        // render.
        findViewById<ImageView>(R.id.ivKitchenwareDetailsNoRecipe).setImageResource(getSearchRecipesIllustration().errorResId)
        findViewById<Button>(R.id.btKitchenwareDetailsAddAccessory).setOnClickListener { viewModel.onAddAccessoryClicked() }
        findViewById<Button>(R.id.btKitchenwareDetailsBuyOnline).setOnClickListener { viewModel.onBuyOnlineClicked() }

        viewModel.state.observe(this, ::render)
        // openWebPage clears the value at once, so a later re-delivery, such as after a rotation,
        // carries null and opens nothing.
        viewModel.webPageToOpen.observe(this) { url -> url?.let(::openWebPage) }
    }

    /**
     * The up arrow behaves exactly like back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun render(state: KitchenwareDetailsViewModel.State) {
        val kitchenware = state.kitchenware
        title = kitchenware?.name.orEmpty()
        findViewById<TextView>(R.id.tvKitchenwareDetailsName).text = kitchenware?.name.orEmpty()
        val image = findViewById<ImageView>(R.id.ivKitchenwareDetailsImage)
        // The tag remembers the last loaded URL, so repeated renders with the same URL don't load
        // it again; a null URL leaves the current image in place.
        if (kitchenware?.imageUrl != null && image.tag != kitchenware.imageUrl) {
            image.tag = kitchenware.imageUrl
            GSImageLoaderManager.getInstance().loadImage(image, kitchenware.imageUrl, Resolution.ResolutionType.HALF)
        }
        findViewById<TextView>(R.id.tvKitchenwareDetailsAppliance).apply {
            isVisible = state.applianceName != null
            // The TextResource is turned into text with resources and placed in the format string.
            text = state.applianceName?.let { getString(R.string.kitchenware_details_appliance, it.toString(resources)) }
        }
        // The add button and the owned label are never shown together, and both flip as soon as
        // isOwned changes.
        findViewById<Button>(R.id.btKitchenwareDetailsAddAccessory).isVisible = !state.isOwned
        findViewById<TextView>(R.id.tvKitchenwareDetailsOwned).isVisible = state.isOwned
        findViewById<Button>(R.id.btKitchenwareDetailsBuyOnline).isVisible = state.buyOnlineUrl != null

        val recipes = state.recipes
        // The spinner shows while recipes are null. The view model turns a load failure into an
        // empty list, so the no-recipe panel then shows instead of an endless spinner.
        findViewById<View>(R.id.pbKitchenwareDetailsRecipes).isVisible = recipes == null
        findViewById<View>(R.id.llKitchenwareDetailsNoRecipe).isVisible = recipes?.isEmpty() == true
        // While loading, null becomes an empty list, so the adapter holds no tiles and no see-all
        // entry.
        recipesAdapter.setRecipes(recipes.orEmpty())
    }

    /**
     * The group id becomes the top recipe id and fid becomes the variant id.
     */
    override fun onRecipeClick(groupFid: String, domainKey: String, fid: String) {
        NavigationManager.getInstance().goTo(
            this,
            RecipeDetailPath.TAG,
            NavigationParameter(RecipeDetailPath.EXTRA_TOP_RECIPE_ID, groupFid),
            NavigationParameter(RecipeDetailPath.EXTRA_VARIANT_ID, fid),
            NavigationParameter(RecipeDetailPath.EXTRA_DOMAIN, domainKey)
        )
    }

    override fun onShowNotebookBottomSheetRequested(topRecipeId: String, variantId: String) {
        NotebookBottomSheetService(NotebookBottomSheetServiceRecipeInfo(topRecipeId, variantId), this, supportFragmentManager, null, null)
            .showBottomSheet()
    }

    /**
     * The sheet offers the notebook and meal entries; the user's choice comes back through
     * onActionClicked.
     */
    override fun onAddRecipeRequested(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean) {
        val entries = BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)
            .addNoteBookEntry()
            .addMealEntry()
            .build()
        BottomSheetNavigationManager(this, variantId, topRecipeId, entries = entries, onBottomSheetClickListener = this)
            .showBottomSheet()
    }

    override fun onActionClicked(
        actionId: String,
        variantId: String,
        topRecipeId: String?,
        planId: String?,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean
    ) {
        // Action ids other than these two are ignored; a null top recipe id reaches the notebook
        // sheet as an empty string.
        when (actionId) {
            EntryAction.ADD_TO_NOTEBOOK.id -> onShowNotebookBottomSheetRequested(topRecipeId.orEmpty(), variantId)
            EntryAction.ADD_TO_MEAL.id -> planRecipeService.showAddMeal(this, variantId)
        }
    }

    /**
     * Opens the recipe search narrowed by the kitchenware facet, set to this screen's key.
     */
    private fun showAllRecipes() {
        NavigationManager.getInstance().goTo(
            this,
            RecipesPath.TAG,
            NavigationParameter(RecipesPath.EXTRA_FACET_FIELD, FilterType.KITCHENWARE.key),
            NavigationParameter(RecipesPath.EXTRA_FACET_VALUE, kitchenwareKey)
        )
    }

    private fun openWebPage(url: String) {
        // Clearing first means the address is dropped even when no browser can open it, so it is
        // never offered again.
        viewModel.onWebPageOpened()
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No browser for %s", url)
        }
    }

    /**
     * The parameters are read from the query of the intent's data URI, with null as the fallback
     * value.
     */
    private fun parameter(key: String): String? = UriQueryParameterHelper.getStringQueryParameter(intent.data, key, null)
}
