package com.zensavo.modrecipes.ui.foodcooking.detail

import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.search.foodscooking.SearchFoodsCookingRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The guide of the marketing food [marketingFood] for the quantity the user cooks: the yield facet
 * of its guides for that quantity, in the domains of the user's appliances, names it.
 */
internal class FoodCookingPresenter(
    private val view: FoodCookingContract.View,
    private val marketingFood: String,
    private val searchFoodsCookingRepository: SearchFoodsCookingRepository,
    private val getSelectedAppliance: GetSelectedApplianceUseCase
) : FoodCookingContract.Presenter {

    private val searches = CompositeDisposable()

    /**
     * Nothing loads before the user types a quantity.
     */
    override fun start() = Unit

    override fun searchRecipe(quantityGram: Int) {
        searches.clear()
        val domains = getSelectedAppliance().map { it.domain }.toSet()
        searchFoodsCookingRepository.getFoodCookingFacet(quantityGram, marketingFood, domains)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "Looking for the food cooking guide of %d g failed", quantityGram)
                    if (view.isActive()) view.showError()
                },
                onSuccess = { facet ->
                    if (view.isActive()) {
                        val variantId = facet.key
                        if (variantId.isNullOrEmpty()) view.showNoRecipe(quantityGram) else view.openRecipe(variantId)
                    }
                }
            )
            .addTo(searches)
    }

    override fun stop() {
        searches.clear()
    }
}
