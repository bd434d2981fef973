/*
 * Keeps the stored current app identity card in step with the locale. Each distinct locale event
 * deletes the card and inserts one built from the event's language and market plus the configured
 * brand label. The work runs on the IO scheduler, and errors are only logged; an error ends the
 * stream until invoke runs again. The subscription lives in a composite disposable that invoke
 * resets and dispose clears.
 */
package com.zensavo.cookeat.crossapp.usecase

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.core.locale.event.LocaleChangedEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class UpdateMigrationBrandedAppMyAppIdentityCardDataUseCaseImpl(
    private val crossAppRepository: CrossAppRepository,
    coordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(coordinator), KoinComponent {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Both services are resolved lazily from Koin on first access, which happens inside the
     * subscriber.
     */
    private val localeService: GSLocaleService by inject()
    private val appConfigurationApi: AppConfigurationApi by inject()

    override operator fun invoke() {
        // Clearing first means a repeated invoke replaces the earlier subscription instead of
        // stacking a second one.
        compositeDisposable.clear()

        // Recreate the current app identity card each time the locale changes
        localeService.observeChanges()
            .distinctUntilChanged()
            .observeOn(Schedulers.io())
            .subscribeBy(onError = { Timber.e(it) }) { event: LocaleChangedEvent ->
                crossAppRepository.deleteCurrentAppIdentityCard()
                crossAppRepository.insertCurrentAppIdentityCard(
                    event.configuration.lang,
                    event.configuration.market,
                    appConfigurationApi.brand.label
                )
            }
            .addToDisposable(compositeDisposable)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}
