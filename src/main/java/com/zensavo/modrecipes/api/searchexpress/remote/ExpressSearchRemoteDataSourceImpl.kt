/*
 * Fetches express search themes by POSTing a filter body to the server through Retrofit. A
 * Retrofit service is rebuilt whenever the gateway emits a new base URL or HTTP client. getThemes
 * pairs the latest service with the current language, market and appliance selection, takes only
 * the first such combination and runs that single request. The body limits results to the given
 * language and market, published or market-validated status, the selected appliances' groups and
 * community or public privacy.
 */
package com.zensavo.modrecipes.api.searchexpress.remote

import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.modrecipes.api.searchexpress.model.dcp.DcpExpressSearch
import com.zensavo.modrecipes.api.searchexpress.remote.model.ExpressSearchBody
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class ExpressSearchRemoteDataSourceImpl(private val gateway: ExpressSearchGatway) :
        ExpressSearchRemoteDataSource {

    /**
     * Each new base URL or client emission builds a fresh service, and nothing is emitted until
     * both gateway streams have emitted at least once.
     */
    private val retrofitInterface: Observable<RetrofitExpressSearchInterface> = Observable
            .combineLatest(gateway.baseUrl, gateway.httpClient,
                    BiFunction { baseUrl, httpClient ->
                        buildRetrofit(baseUrl, httpClient).create(RetrofitExpressSearchInterface::class.java)
                    })

    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        // Calls made through the resulting service subscribe on the IO scheduler, and bodies and
        // responses are converted with Gson.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    /**
     * combineLatest waits until all four streams have emitted. firstOrError keeps only the first
     * combination, or errors if the combined stream completes without one. flatMap then subscribes
     * to the request Single that combination carries, so later gateway emissions do not start new
     * calls.
     */
    override fun getThemes(): Single<DcpExpressSearch> {
        return Observable
                .combineLatest(retrofitInterface, gateway.lang,
                        gateway.market,
                        gateway.selectedAppliances,
                        Function4 { retrofitExpressSearchInterface, lang, market, appliances ->
                            retrofitExpressSearchInterface.getThemes(buildSearchExpressBody(lang, market, appliances))
                        })
                .firstOrError()
                .flatMap { themes -> themes }
    }

    private fun buildSearchExpressBody(lang: String, market: String, appliances: Set<Appliance>): ExpressSearchBody {
        val expressSearchBody = ExpressSearchBody()

        // Only recipes in one of these two statuses match.
        val statusSet = hashSetOf(RecipesConstants.Status.PUBLISHED.value,
                RecipesConstants.Status.VALIDATED_MARKET.value)

        expressSearchBody.fieldFilters = mutableListOf(RecipesFieldFilter("lang.key", hashSetOf(lang)),
                RecipesFieldFilter("market.key", hashSetOf(market)),
                RecipesFieldFilter("classifications.key_FOOD_COOKING", hashSetOf("IS_FOOD_COOKING"),
                        "exclusion"),
                RecipesFieldFilter("status.key", statusSet),
                RecipesFieldFilter("applianceGroups.reference.key",
                        appliances.mapNotNull { it.groupId }.toMutableSet()),
                RecipesFieldFilter("privacyLevel.key",
                        hashSetOf(RecipesConstants.PrivacyLevel.COMMUNITY.value, RecipesConstants.PrivacyLevel.PUBLIC.value)))

        return expressSearchBody
    }

}
