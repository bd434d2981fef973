package com.zensavo.cookeat.recipes.gateway

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.Kitchenware
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

/**
 * The app's side of the recipes module: the content platform of the app's configuration, the
 * locale the user chose, the user's appliances and kitchenware, and the foods their profile
 * says they dislike.
 */
class CktRecipesGateway(
    private val appConfigurationApi: AppConfigurationApi,
    private val localeService: GSLocaleService,
    private val okHttpClient: OkHttpClient,
    private val userApi: () -> UserApi
) : RecipesGateway {

    override val baseUrl: Observable<String> = Observable.fromCallable { appConfigurationApi.getContentPlatformBaseUrl() }

    override val httpClient: Observable<OkHttpClient> = Observable.fromCallable { okHttpClient }

    override val lang: Observable<String> = Observable.fromCallable { localeService.lang }

    override val market: Observable<String> = Observable.fromCallable { localeService.market }

    override val selectedAppliances: BehaviorSubject<Set<Appliance>> = BehaviorSubject.createDefault(emptySet())

    override val kitchenware: BehaviorSubject<Set<Kitchenware>> = BehaviorSubject.createDefault(emptySet())

    /**
     * Read from the signed-in user's platform profile, off the main thread; none when nobody is
     * signed in or the profile cannot be had.
     */
    override val excludedFoods: Observable<Set<String>> = Observable.defer {
        val userApi = userApi()
        if (!userApi.isUserAuthenticated()) Observable.just(emptySet())
        else userApi.getProfile().map { it.excludedFoods.toSet() }.onErrorReturnItem(emptySet()).toObservable()
    }.subscribeOn(Schedulers.io())
}
