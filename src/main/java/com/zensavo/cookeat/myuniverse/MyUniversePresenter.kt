/*
 * Drives the My Universe view. start sets the header from the brand configuration and subscribes
 * to sign-in changes. Each change, and each retry, runs one load that gathers the owned appliances
 * and, for a signed-in user, a display name, then shows the connected or signed-out page set. All
 * subscriptions go into one CompositeDisposable that stop clears, so start and stop must pair with
 * the view's lifecycle.
 */
package com.zensavo.cookeat.myuniverse

import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.myuniverse.adapter.MyUniversePage
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modrecipes.ui.loading.LoadingWidget
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Shows the My Universe screen for the user's connection state: the signed-in user's name, the
 * appliances they own and the pages, again each time the user signs in or out.
 */
class MyUniversePresenter(
    private val view: MyUniverseContract.View,
    private val userApi: UserApi,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val appConfigurationApi: AppConfigurationApi
) : MyUniverseContract.Presenter {

    /**
     * Both sign-in states get this same page order; the view uses its size as the pager's item id
     * offset.
     */
    private val pages = listOf(MyUniversePage.Profile, MyUniversePage.MyRecipes)
    private val disposables = CompositeDisposable()

    override fun start() {
        val brand = appConfigurationApi.brand
        view.setUpHeader(brand.myUniverseHeaderResId, R.drawable.ic_myuniverse_settings)
        // distinctUntilChanged skips repeated equal states, so a load runs on the first emission
        // and afterwards only when the state changes.
        userApi.observeUserAuthenticationState()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e, onNext = { loadMyUniverseStateDependingOnUserConnectionState() })
            .addTo(disposables)
    }

    override fun loadMyUniverseStateDependingOnUserConnectionState() {
        // Loading shows first; the results below are dropped if the view is no longer active when
        // they reach the main thread.
        view.showLoadingMyUniverseState(LoadingWidget.STATE.LOADING)
        // Read once before the request, so the connected flag and the chosen page set agree even
        // if sign-in changes during the load. That change triggers its own load.
        val connected = userApi.isUserAuthenticated()
        ownedAppliances()
            .flatMap { appliances ->
                if (connected) {
                    // The alias prefers the nickname, then the first name. A failed profile fetch
                    // still shows the screen, with a null alias and therefore the generic title.
                    userApi.profile.map { profile -> appliances to (profile.nickname ?: profile.firstName) }
                        .onErrorReturnItem(appliances to null)
                } else {
                    Single.just(appliances to null)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive()) view.showLoadingMyUniverseState(LoadingWidget.STATE.ERROR)
                },
                onSuccess = { (appliances, alias) ->
                    if (!view.isActive()) return@subscribeBy
                    view.showLoadingMyUniverseState(LoadingWidget.STATE.VALID)
                    if (connected) {
                        view.showMyUniverseConnected(appliances, alias, pages)
                    } else {
                        view.showMyUniverseNotConnected(appliances, pages)
                    }
                }
            )
            .addTo(disposables)
    }

    /** The appliances of the catalogue that the user has, none when the catalogue can't be read. */
    private fun ownedAppliances(): Single<List<Appliance>> =
        applianceSelectionApi.getUserAppliances()
            .flatMap { owned ->
                if (owned.isEmpty()) {
                    // With no owned appliances, the catalogue is never fetched.
                    Single.just(emptyList())
                } else {
                    // Owned ids are matched against the full catalogue to get Appliance objects
                    // with names. For example, owned ids {3, 7} and a catalogue of 1, 3 and 5
                    // yield appliance 3 only.
                    val ids = owned.map { it.applianceId }.toSet()
                    applianceSelectionApi.getAppliances().map { all -> all.filter { it.id in ids } }
                }
            }
            .onErrorReturnItem(emptyList())

    override fun onPageSelected(position: Int) {
        Timber.d("My universe page %d", position)
    }

    override fun onTabSelected(position: Int) {
        Timber.d("My universe tab %d", position)
    }

    override fun stop() {
        // clear disposes the subscriptions but keeps the container usable, so a later start can
        // subscribe again.
        disposables.clear()
    }
}
