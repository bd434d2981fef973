/*
 * Pushes to the content platform profile each locally selected appliance that the profile lacks. A
 * Retrofit client is built from the gateway's base URL and HTTP client. The profile list and the
 * local selection are zipped and subtracted, and the missing ids are posted one at a time, each
 * emitted once its post succeeds.
 */
package com.zensavo.cookeat.appliance.usecase

import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.zensavo.cookeat.appliance.remote.DcpProfileAppliance
import com.zensavo.cookeat.appliance.remote.RetrofitProfileAppliancesInterface
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.toObservable
import okhttp3.OkHttpClient

/**
 * The profile lives on the content platform of [recipesGateway]; a signed-out user has none, so
 * nothing is saved for them.
 */
class SaveNotSynchronizedUserAppliancesIntoProfileUseCaseImpl(
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val userInformationService: RecipesUserInformationService,
    private val recipesGateway: RecipesGateway
) : SaveNotSynchronizedUserAppliancesIntoProfileUseCase {

    override fun invoke(): Observable<String> {
        // A signed-out user gets an empty stream, and no network call is made.
        if (!userInformationService.isUserAuthenticated()) return Observable.empty()
        val authorization = "Bearer ${userInformationService.getUserToken()}"
        // Only the first pair of base URL and client is used. For example, a local selection of A,
        // A, null, B against a profile holding A posts only B. A failed post ends the stream, so
        // the ids after it stay unsent.
        return Observable.combineLatest(recipesGateway.baseUrl, recipesGateway.httpClient,
            BiFunction<String, OkHttpClient, RetrofitProfileAppliancesInterface> { baseUrl, httpClient ->
                buildContentPlatformRetrofit(baseUrl, httpClient, RetrofitProfileAppliancesInterface::class.java)
            })
            .firstOrError()
            .flatMapObservable { api ->
                api.getProfileAppliances(authorization).zipWith(applianceSelectionApi.getUserAppliances(), BiFunction { saved, userAppliances ->
                    userAppliances.mapNotNull { it.applianceId }.distinct() - saved.map { it.applianceId }
                }).flatMapObservable { missing ->
                    missing.toObservable().concatMapSingle { applianceId ->
                        api.addProfileAppliance(authorization, DcpProfileAppliance(applianceId)).toSingleDefault(applianceId)
                    }
                }
            }
    }
}
