/*
 * Reports whether any local data from same-brand content providers exists to migrate. It fetches
 * the provider set once, then asks the cross-app repository for each data category in turn and
 * returns true as soon as one category is non-empty.
 */
package com.zensavo.cookeat.brandmigration.usecase

import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase

class IsThereLocalDataToMigrateUseCaseImpl(
        private val crossAppRepository: CrossAppRepository,
        private val getProductContentProvidersWithSameBrand: GetProductContentProvidersWithSameBrandUseCase
) : IsThereLocalDataToMigrateUseCase {

    override fun invoke(): Boolean {
        // The provider list is fetched once and reused for every category query below.
        val sameBrandProviders = getProductContentProvidersWithSameBrand()
        // The || operator short-circuits, so later categories are only queried when all earlier
        // ones came back empty; with no data anywhere, all six queries run and the result is
        // false.
        return crossAppRepository.getRecipeHistory(sameBrandProviders).isNotEmpty()
                || crossAppRepository.getIngredients(sameBrandProviders).isNotEmpty()
                || crossAppRepository.getSearchHistory(sameBrandProviders).isNotEmpty()
                || crossAppRepository.getShoppingLists(sameBrandProviders).isNotEmpty()
                || crossAppRepository.getUserAppliances(sameBrandProviders).isNotEmpty()
                || crossAppRepository.getUserKitchenwareList(sameBrandProviders).isNotEmpty()
    }
}
