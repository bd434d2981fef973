/*
 * Clears data that depends on the current language by running a fixed sequence of refresh and
 * invalidation calls. The calls cover mod configuration, app configuration, feature flags,
 * excluded foods, the shopping list, Perfect Mix ingredients and programs data. The two Rx-based
 * invalidations are subscribed with empty onError handlers, and their disposables go to
 * ignoreDisposable. Their failures are therefore swallowed and never reach the caller of invoke.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.addons.optigrill.program.api.ProgramsApi
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.dislikedfood.excludedfood.GetExcludedFoodRepository
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.cookeat.perfectmix.repository.PerfectMixIngredientsRepository
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.feature.removeUgcFeature
import com.zensavo.modrecipes.ui.feature.removePersonalizedAdaptationFeature
import com.zensavo.modrecipes.ui.feature.removeRemoteControlFeature
import com.zensavo.modrecipes.ui.feature.removeSearchAutoCompleteFeature

import io.reactivex.rxkotlin.subscribeBy

class RefreshDataOnLanguageChangeUseCaseImpl(
    private val initHelper: InitHelper,
    private val getExcludedFoodRepository: GetExcludedFoodRepository,
    private val appConfigurationApi: AppConfigurationApi,
    private val shoppingListRepository: ShoppingListRepository,
    private val featureFlagService: FeatureFlagService,
    private val perfectMixIngredientsRepository: PerfectMixIngredientsRepository
) : RefreshDataOnLanguageChangeUseCase {

    /**
     * Every step runs on each call, and nothing here compares the old language with the new one.
     */
    override fun invoke() {
        initHelper.refreshModsConfig()

        // Invalidate "GS AppConfiguration" cache
        appConfigurationApi
                .invalidateCache()
                .subscribeBy(onError = { })
                .ignoreDisposable()

        // Remove locally stored feature flags
        featureFlagService.removeUgcFeature()
        featureFlagService.removeRemoteControlFeature()
        featureFlagService.removeSearchAutoCompleteFeature()
        featureFlagService.removePersonalizedAdaptationFeature()

        // Invalidate excluded ingredient cache
        getExcludedFoodRepository.invalidateCache()
                .subscribeBy(onError = { })
                .ignoreDisposable()

        shoppingListRepository.invalidate()

        // Invalidate Perfect Mix ingredient cache
        perfectMixIngredientsRepository.invalidateCache()

        // Reset the programs API data
        ProgramsApi.getInstance()?.apply {
            // This runs only when getInstance() returned an instance; when it returns null, the
            // programs reset is skipped silently.
            deleteData()
        }
    }
}
