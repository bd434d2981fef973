/*
 * Base for modules that need both the locale and the signed-in state; a subclass only supplies
 * update. The single subscription lives in compositeDisposable from invoke until dispose, and
 * invoke clears any earlier subscription first.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Gives a module the user's selection through [update]: the language and market chosen, and
 * whether a user is signed in; at start once the locale is chosen, and at each change.
 */
abstract class UpdateWithUserSelectionUseCase(
    private val countryHelper: GSLocaleService,
    private val userManager: UserApi,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator,
    private val update: (lang: String, market: String, isUserConnected: Boolean) -> Unit
) : PostModulesInitializationUseCase(postModulesInitializationCoordinator) {

    private val compositeDisposable = CompositeDisposable()

    override fun invoke() {
        compositeDisposable.clear()
        // combineLatest waits for a first value from each source, then pairs every new value with
        // the latest value of the other; a pair equal to the previous one is dropped. For example,
        // locale fr/FR while signed out gives update(fr, FR, false), and a later sign-in gives
        // update(fr, FR, true).
        Observables.combineLatest(countryHelper.observeChanges(), userManager.observeUserAuthenticationState())
            .distinctUntilChanged()
            .subscribeBy(onError = Timber::e) { (localeChanged, isUserConnected) ->
                update(localeChanged.configuration.lang, localeChanged.configuration.market, isUserConnected)
            }
            .addToDisposable(compositeDisposable)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}
