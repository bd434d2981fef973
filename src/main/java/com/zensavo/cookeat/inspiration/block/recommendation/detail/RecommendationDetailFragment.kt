/*
 * Shows a recommendation detail screen built from UI blocks, where the user can open a recipe,
 * dismiss an information block, or add a recipe to the notebook or a meal plan. onCreate sets up a
 * BlockPresenter with a toolbar title and a RecommendationDetailBlockProvider, which is wired to
 * inline click listeners. The recipe chosen for the notebook sheet is kept in
 * notebookBottomSheetServiceRecipeInfo and survives recreation through the instance-state bundle.
 * onResume rebuilds the NotebookBottomSheetService from that info. Add requests open an entry
 * bottom sheet, and its clicks come back through onActionClicked, where they are routed by action
 * id.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.screenDimension
import com.zensavo.cookeat.inspiration.block.recommendation.detail.block.RecommendationDetailBlock
import com.zensavo.cookeat.inspiration.block.recommendation.detail.listener.RecommendationDetailInformationClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.detail.provider.RecommendationDetailBlockProvider
import com.zensavo.cookeat.uiblock.block.BlockFragment
import com.zensavo.cookeat.uiblock.block.BlockPresenter
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modchartev2.Utils
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.api.recommendation.RecommendationService
import com.zensavo.modrecipes.ui.analytics.events.notebook.RecipeTileNotebookAddButtonEvent
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback
import com.zensavo.modrecipes.ui.notebook.service.DefaultOnDeleteRecipeFromNotebookCallback
import com.zensavo.modrecipes.ui.notebook.service.NotebookBottomSheetService
import com.zensavo.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo
import com.zensavo.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Implements OnBottomSheetClickListener so it can pass itself to BottomSheetNavigationManager and
 * receive the entry clicks in onActionClicked.
 */
class RecommendationDetailFragment : BlockFragment(), OnBottomSheetClickListener {
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase by inject()
    private val applianceSelectionApi: ApplianceSelectionApi by inject()
    private val eventCollector: GSEventCollector by inject()
    private val planRecipeService: PlanRecipeService by inject()

    /**
     * Stays null until initNoteBookBottomSheetService first runs, either in onResume or in
     * showNotebookBottomSheet. Callers use ?. so a null service skips the call.
     */
    private var notebookBottomSheetService: NotebookBottomSheetService? = null
    /**
     * Holds the top recipe id and variant id of the last notebook request, or null if there has
     * been none. Every rebuilt service receives it, and it is the only piece of this fragment's
     * state written to the saved bundle.
     */
    private var notebookBottomSheetServiceRecipeInfo: NotebookBottomSheetServiceRecipeInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPresenter(BlockPresenter().withToolbar(getString(R.string.common_recommendation_detail_title))
                .withBlocks(RecommendationDetailBlockProvider(
                        object : RecommendationDetailBlock.OnRecommendationDetailBlockClickListener {
                            // Opens RecipeDetailPath with three named parameters. The cast fails
                            // if the fragment has no activity or the host is not an
                            // AppCompatActivity.
                            override fun onRecipeClick(topRecipeId: String, variantId: String, domainKey: String) {
                                NavigationManager.getInstance().goTo(activity as AppCompatActivity, RecipeNavigationDictionary.RecipeDetailPath.TAG,
                                        NavigationParameter("topRecipeId", topRecipeId),
                                        NavigationParameter("variantId", variantId),
                                        NavigationParameter("EXTRA_DOMAIN", domainKey)
                                )
                            }
                        },
                        showNotebookBottomSheetListener(),
                        get<RecommendationService>(),
                        object : RecommendationDetailInformationClickedListener {
                            // Removes the adapter item whose unique id the block reports, so the
                            // clicked information block disappears from the list.
                            override fun onRecommendationDetailInformationClicked(uniqueId: Int) {
                                getBlockAdapter().removeItem(uniqueId)
                            }
                        },
                        Utils.isTablet(context),
                        requireActivity().screenDimension().x,
                        applianceSelectionApi
                ))
        )

        // A bundle is only present when the fragment is recreated. The key must match the one
        // written in onSaveInstanceState, or the restored info stays null.
        if (savedInstanceState != null) {
            notebookBottomSheetServiceRecipeInfo = savedInstanceState.getParcelable("KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID")
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume so the service holds the current activity, childFragmentManager
        // and rootView, for example after a configuration change.
        initNoteBookBottomSheetService()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID", notebookBottomSheetServiceRecipeInfo)
    }

    override fun showPlaceholder() {
        // no op
    }

    /**
     * Creates a new service on each call and drops any previous one. Its recipe info is whatever
     * notebookBottomSheetServiceRecipeInfo holds at that moment.
     */
    private fun initNoteBookBottomSheetService() {
        notebookBottomSheetService = NotebookBottomSheetService(notebookBottomSheetServiceRecipeInfo,
                activity as AppCompatActivity?,
                childFragmentManager,
                DefaultOnAddRecipeToNotebookCallback(rootView, activity),
                DefaultOnDeleteRecipeFromNotebookCallback(rootView))
    }


    private fun showNotebookBottomSheetListener(): ShowBottomSheetListener {
        return object : ShowBottomSheetListener {
            override fun onShowNotebookBottomSheetRequested(topRecipeId: String, variantId: String) {
                showNotebookBottomSheet(topRecipeId, variantId)
            }

            /**
             * isPersonalizedAdaptation is ignored. The ids are passed in variantId-first order to
             * match showBottomSheet's signature.
             */
            override fun onAddRecipeRequested(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean) {
                showBottomSheet(variantId, topRecipeId)
            }
        }
    }

    /**
     * Builds an entry list with a notebook entry and then a meal entry, so the sheet offers
     * exactly the two actions that handleNavigationWithActionId handles.
     */
    private fun showBottomSheet(variantId: String, topRecipeId: String) {
        val bottomSheetEntryConfiguration = BottomSheetEntryConfiguration
                .Builder(getActionMealPlanningIllustration)
                .addNoteBookEntry()
                .addMealEntry()
                .build()

        BottomSheetNavigationManager(activity as FragmentActivity,
                variantId,
                topRecipeId,
                entries = bottomSheetEntryConfiguration,
                onBottomSheetClickListener = this).showBottomSheet()
    }

    /**
     * Only actionId, variantId and topRecipeId are used. A null topRecipeId becomes an empty
     * string through orEmpty.
     */
    override fun onActionClicked(actionId: String, variantId: String, topRecipeId: String?, planId: String?, initialPlannedDate: String?, isPersonalizedAdaptation: Boolean) {
        handleNavigationWithActionId(actionId, variantId, topRecipeId.orEmpty())
    }

    private fun handleNavigationWithActionId(actionId: String, variantId: String, topRecipeId: String) {
        // An action id that matches neither entry falls through without any event, toast or
        // navigation.
        when (actionId) {
            EntryAction.ADD_TO_NOTEBOOK.id -> {
                eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddNotebook.toCustomEvent())
                Toast.makeText(requireContext(), "ADD TO NOTEBOOK", Toast.LENGTH_SHORT).show()
                showNotebookBottomSheet(topRecipeId, variantId)
            }

            EntryAction.ADD_TO_MEAL.id -> {
                eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent())
                Toast.makeText(requireContext(), "ADD TO MEAL", Toast.LENGTH_SHORT).show()
                // Meal planning needs only the variant id. topRecipeId is not passed on this path.
                planRecipeService.showAddMeal(activity as AppCompatActivity, variantId)
            }
        }
    }

    /**
     * The order matters: the info is set first so the freshly built service carries this recipe,
     * and it is also stored so a later save and restore keeps it. The analytics event is collected
     * after the sheet is requested.
     */
    private fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {
        notebookBottomSheetServiceRecipeInfo = NotebookBottomSheetServiceRecipeInfo(topRecipeId, variantId)
        initNoteBookBottomSheetService()
        notebookBottomSheetService?.showBottomSheet()
        eventCollector.collectEvent(RecipeTileNotebookAddButtonEvent())
    }
}
