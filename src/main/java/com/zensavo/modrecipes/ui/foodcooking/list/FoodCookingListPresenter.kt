/*
 * Loads the food cooking guides for the user's selected appliances through the search repository
 * and hands the result to the view on the main thread. start cancels any load still running and
 * shows the loading state. The load then ends either in the error state, or in the valid state
 * followed by the list. stop cancels without touching the view, and every callback first checks
 * that the view is still active.
 */
package com.zensavo.modrecipes.ui.foodcooking.list

import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.search.foodscooking.SearchFoodsCookingRepository
import com.zensavo.modrecipes.ui.loading.LoadingWidget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The food cooking guides for the user's appliances, one per marketing food.
 */
internal class FoodCookingListPresenter(
    private val view: FoodCookingListContract.View,
    private val searchFoodsCookingRepository: SearchFoodsCookingRepository,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val recipesGateway: RecipesGateway
) : FoodCookingListContract.Presenter {

    private val loadings = CompositeDisposable()

    override fun start() {
        // Clearing first keeps only one load running when start is called again, for example from
        // retry or onResume.
        loadings.clear()
        if (view.isActive()) view.showLoadingState(LoadingWidget.STATE.LOADING)
        // The selected appliances are read at each start, so a change of appliances is picked up
        // on the next load.
        searchFoodsCookingRepository.searchFoodsCooking(getSelectedAppliance(), recipesGateway)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "Loading the food cooking guides failed")
                    if (view.isActive()) view.showLoadingState(LoadingWidget.STATE.ERROR)
                },
                onSuccess = {
                    if (view.isActive()) {
                        view.showLoadingState(LoadingWidget.STATE.VALID)
                        view.showFoodsCooking(it)
                    }
                }
            )
            .addTo(loadings)
    }

    override fun stop() {
        loadings.clear()
    }
}
