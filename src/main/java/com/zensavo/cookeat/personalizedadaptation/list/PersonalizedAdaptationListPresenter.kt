/*
 * Drives a list of personalized recipe adaptations on top of the shared editable recipes list
 * presenter, configuring it with the personalized-adaptation search body type and no extra
 * bottom-sheet entries. Deletion takes two steps: deleteRecipes only asks the view for
 * confirmation, and onRecipesDeletionApprove deletes the recipes through the repository with Rx
 * and reports the outcome on the main thread. Button handlers log analytics events carrying the
 * query id and search position while a search is active, and an empty id with -1 otherwise.
 */
package com.zensavo.cookeat.personalizedadaptation.list

import com.zensavo.cookeat.personalizedadaptation.list.analytics.PersonalizedAdaptationListCustomEvent
import com.zensavo.cookeat.personalizedadaptation.list.analytics.toCustomEvent
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.beans.ApplianceUtils
import com.zensavo.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.modrecipes.ui.recipeswithedition.AbsRecipesListWithEditionPresenter
import com.zensavo.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable

/**
 * Parameters without val are only forwarded to the base presenter; the private ones are used by
 * the deletion and analytics code below.
 */
class PersonalizedAdaptationListPresenter(
        private val view: PersonalizedAdaptationListContract.View,
        private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
        private val isInSearch: IsInSearchUseCase,
        private val getCurrentQueryId: GetCurrentQueryIdUseCase,
        private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
        recipesSearchApi: RecipesSearchApi,
        featureFlagService: FeatureFlagService,
        searchIngredientsRepository: SearchIngredientsRepository,
        recipesUserInformationService: RecipesUserInformationService,
        searchRecipeUseCase: SearchRecipeUseCase,
        private val recipeRepository: RecipeRepository,
        private val eventCollector: GSEventCollector,
        getAvailableFilterType: GetAvailableFilterTypeUseCase
) : AbsRecipesListWithEditionPresenter(
        view,
        getSelectedApplianceUseCase,
        recipesSearchApi,
        featureFlagService,
        searchIngredientsRepository,
        recipesUserInformationService,
        searchRecipeUseCase,
        getAvailableFilterType,
        getCurrentQueryId,
        isInSearch
),
        PersonalizedAdaptationListContract.Presenter {

    override val searchBodyType: RecipesSearchApi.SearchBodyType = RecipesSearchApi.SearchBodyType.PERSONALIZED_ADAPTATION

    override val isPersonalizedAdaptations: Boolean = true

    override fun getAdditionalEntries(): List<ActionsBottomSheetFragment.Entry> = emptyList()

    /**
     * Nothing is deleted here; the view shows a confirmation, which leads to
     * onRecipesDeletionApprove or onRecipesDeletionCancel.
     */
    public override fun deleteRecipes(recipes: Set<RecipesListWithEditionContract.Presenter.Recipe>) {
        if (!view.isActive()) {
            return
        }

        view.displayRecipesDeletionConfirmation(recipes)
    }

    override fun onRecipesDeletionApprove(recipesToDelete: Set<RecipesListWithEditionContract.Presenter.Recipe>) {
        if (!view.isActive()) {
            return
        }

        // The loading state is shown and multi-selection is closed before the asynchronous
        // deletion starts, so the user cannot change the selection while it runs.
        view.enableWaitingLoading()
        view.finishMultiSelectionToDelete()

        // The subscription is not kept, so it can outlive the view, which is why both callbacks
        // check isActive again. Each recipe becomes a Single of its functionalId, toList waits for
        // all of them, and one failed deletion fails the whole batch.
        ignoreDisposable(recipesToDelete.toObservable()
                .flatMapSingle { recipe ->
                    val functionalId = recipe.functionalId
                    // When domainKey is non-empty, only the appliance matching that domain is
                    // considered; a null result is dropped by filterNotNull, leaving null. When
                    // domainKey is empty, the first non-null groupId among the selected appliances
                    // is used, or null if there is none.
                    val domainKey = recipe.domainKey

                    // Group id of the appliance matching the recipe domain, or of the first selected appliance
                    val selectedAppliances = getSelectedApplianceUseCase().let { appliances ->
                        if (domainKey.isNotEmpty()) {
                            listOf(ApplianceUtils.getSelectedRecipeApplianceGroupIdFromDomain(appliances, domainKey))
                        } else {
                            appliances.map { it.groupId }
                        }
                    }.filterNotNull().firstOrNull()

                    // toSingleDefault turns the completed deletion into the recipe's functionalId,
                    // so the success list holds the ids that were deleted.
                    return@flatMapSingle recipeRepository.deleteRecipe(functionalId, selectedAppliances, RecipesConstants.Status.PERSONAL).toSingleDefault(functionalId)
                }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            if (view.isActive()) {
                                // The failure reports how many recipes were requested, not how
                                // many were actually deleted before the error.
                                view.onDeleteRecipesFailure(recipesToDelete.size)
                            }
                        },
                        onSuccess = { deletedRecipes ->
                            if (view.isActive()) {
                                view.onDeleteRecipesSuccess(deletedRecipes)
                            }
                        }
                ))

        // The confirm event is logged right after the deletion is subscribed, without waiting for
        // it to succeed or fail.
        val queryId = if (isInSearch()) getCurrentQueryId() else ""
        val recipeSearchPosition = if (isInSearch()) getRecipeSearchPosition() else -1
        eventCollector.collectEvent(PersonalizedAdaptationListCustomEvent.ButtonTouchedInside.Deletion.Confirm(queryId, recipeSearchPosition).toCustomEvent())
    }

    /**
     * Cancelling only logs an event; the view handles dismissing the confirmation itself.
     */
    override fun onRecipesDeletionCancel() {
        eventCollector.collectEvent(PersonalizedAdaptationListCustomEvent.ButtonTouchedInside.Deletion.Cancel.toCustomEvent())
    }

    /**
     * Unlike the deletion methods, this navigates without checking isActive first.
     */
    override fun onFindRecipeTileClick() {
        view.goToRecipesList()

        val queryId = if (isInSearch()) getCurrentQueryId() else ""
        val recipeSearchPosition = if (isInSearch()) getRecipeSearchPosition() else -1
        eventCollector.collectEvent(PersonalizedAdaptationListCustomEvent.ButtonTouchedInside.FindRecipe(queryId, recipeSearchPosition).toCustomEvent())
    }

    override fun editMenuButtonClicked() {
        // The base presenter handles the edit menu first, then the Modify event is logged with the
        // same query id and position rule as the other buttons.
        super.editMenuButtonClicked()

        val queryId = if (isInSearch()) getCurrentQueryId() else ""
        val recipeSearchPosition = if (isInSearch()) getRecipeSearchPosition() else -1
        eventCollector.collectEvent(PersonalizedAdaptationListCustomEvent.ButtonTouchedInside.Modify(queryId, recipeSearchPosition).toCustomEvent())
    }

    companion object {
        /**
         * Simple class name, usable as a tag for logging or fragment lookups.
         */
        val TAG: String = PersonalizedAdaptationListPresenter::class.java.simpleName
    }
}
