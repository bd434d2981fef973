/*
 * Runs one recommendation request with the gateway's current endpoint, client, language and
 * market, plus privacy levels chosen by the caller.
 */
package com.zensavo.modrecipes.api.recommendation.remote

import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.RecipesGateway
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import okhttp3.OkHttpClient

/**
 * Calls [call] on the recommendation API of the gateway's content platform, with its language,
 * market and the privacy levels asked for.
 */
internal fun <T> RecipesGateway.callRecommendation(
    usePublicPrivacy: Boolean,
    call: (RetrofitRecommendationInterface, String, String, String) -> Single<T>
): Single<T> {
    // Public recipes only, or the public and community levels joined by a comma into one query
    // value.
    val privacyLevels = if (usePublicPrivacy) {
        RecipesConstants.PrivacyLevel.PUBLIC.value
    } else {
        listOf(RecipesConstants.PrivacyLevel.PUBLIC.value, RecipesConstants.PrivacyLevel.COMMUNITY.value).joinToString(",")
    }
    // The Retrofit interface is rebuilt each time the URL or the client emits.
    val retrofitInterface = Observable.combineLatest(baseUrl, httpClient, BiFunction { url: String, client: OkHttpClient ->
        buildContentPlatformRetrofit(url, client, RetrofitRecommendationInterface::class.java)
    })
    // Only the first combination is used, then the request's Single is subscribed. If no
    // combination ever appears, the result is a NoSuchElementException.
    return Observable.combineLatest(retrofitInterface, lang, market, Function3 { api: RetrofitRecommendationInterface, l: String, m: String ->
        call(api, l, m, privacyLevels)
    }).firstOrError().flatMap { it }
}
