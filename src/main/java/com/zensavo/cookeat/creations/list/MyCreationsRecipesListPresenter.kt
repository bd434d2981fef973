/*
 * Drives the my-creations list on top of RecipesPresenter, fixing the search body type to
 * MY_CREATIONS and the search text to the query given at construction. When a search body of that
 * type changes, it reloads from page 0; changes to other body types are ignored. The share action
 * logs an analytics event, then either fetches the recipe creation URL from the UGC feature flags
 * and passes it to the view on the main thread, or asks the view to show authentication when the
 * user is signed out.
 */
package com.zensavo.cookeat.creations.list

import com.zensavo.cookeat.creations.list.analytics.MyCreationsRecipesListCustomEvent
import com.zensavo.cookeat.creations.list.analytics.toCustomEvent
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.feature.getUgcFeature
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.modrecipes.ui.recipes.RecipesPresenter
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modrecipes.ui.usecase.SearchRecipeUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class MyCreationsRecipesListPresenter(
    private val view: MyCreationsRecipesListContract.View,
    getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    recipesSearchApi: RecipesSearchApi,
    private val featureFlagService: FeatureFlagService,
    searchIngredientsRepository: SearchIngredientsRepository,
    private val recipesUserInformationService: RecipesUserInformationService,
    searchRecipeUseCase: SearchRecipeUseCase,
    getCurrentQueryId: GetCurrentQueryIdUseCase,
    isInSearch: IsInSearchUseCase,
    query: String,
    private val eventCollector: GSEventCollector,
    getAvailableFilterType: GetAvailableFilterTypeUseCase
) : RecipesPresenter<MyCreationsRecipesListContract.Presenter>(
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
), RecipesSearchApi.OnSearchBodyChangeListener, MyCreationsRecipesListContract.Presenter {
    override val isMyCreations = true

    override val searchBodyType: RecipesSearchApi.SearchBodyType
        get() = RecipesSearchApi.SearchBodyType.MY_CREATIONS

    /**
     * Kept exactly as passed in; the getter below returns it on every call and never returns null,
     * even though its type allows null.
     */
    private val searchTextForRecipeLoading: String = query

    override fun getSearchTextForRecipeLoading(): String? = searchTextForRecipeLoading

    override fun onSearchBodyChanged(
        type: RecipesSearchApi.SearchBodyType,
        recipesSearchBody: RecipesSearchBody
    ) {
        if (type == searchBodyType) {
            // Restarting at page 0 reloads the list from the beginning, as the new body may have
            // changed sorting or filters.
            loadRecipes(0)
        }
    }

    override fun onShareRecipeClick() {
        // Logged before the authentication check, so taps by signed-out users are counted too.
        eventCollector.collectEvent(
            MyCreationsRecipesListCustomEvent.ButtonTouchedInside.ShareRecipe.toCustomEvent()
        )
        if (recipesUserInformationService.isUserAuthenticated()) {
            // Moved to the main thread because the view starts an activity with the URL. A failure
            // is only logged, so the user sees no reaction to the tap.
            getUgcFeature(featureFlagService).createRecipeUrl
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it, "Could not get the recipe creation URL") },
                    onSuccess = { view.goToRecipeCreation(it) }
                ).ignoreDisposable()
        } else {
            view.showAuthenticationViewForUgc()
        }
    }
}
