package com.zensavo.cookeat.user.usecase.withuserstatus.recipes

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.partner.PartnerRepository
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Empties the recipes module's cache when the user's selection changes (the user signs in or out,
 * or the language or market the recipes module reads has changed): what it holds was fetched for
 * the former one.
 */
class UpdateRecipeWithUserSelectionUseCaseImpl(
    private val userManager: UserApi,
    private val recipeCacheApi: PartnerRepository,
    private val recipeApi: RecipesGateway,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(postModulesInitializationCoordinator) {

    private val compositeDisposable = CompositeDisposable()

    override fun invoke() {
        compositeDisposable.clear()
        userManager.observeUserAuthenticationState()
            .switchMap { isUserConnected ->
                Observables.combineLatest(recipeApi.lang, recipeApi.market) { lang, market -> Triple(isUserConnected, lang, market) }
            }
            .distinctUntilChanged()
            .skip(1)
            .observeOn(Schedulers.io())
            .switchMapCompletable { recipeCacheApi.invalidateCache() }
            .subscribeBy(onError = Timber::e)
            .addToDisposable(compositeDisposable)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}
