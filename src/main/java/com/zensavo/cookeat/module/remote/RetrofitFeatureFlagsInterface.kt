package com.zensavo.cookeat.module.remote

import com.zensavo.modrecipes.api.feature.UgcFeature
import com.zensavo.modrecipes.ui.feature.PersonalizedAdaptationFeature
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The feature flags that the content platform sets for a language and market.
 */
interface RetrofitFeatureFlagsInterface {

    @GET("/common-api/v3/features")
    fun getFeatureFlags(@Query("lang") lang: String, @Query("market") market: String): Single<FeatureFlags>
}

/**
 * The platform's features; one it does not name is off.
 */
data class FeatureFlags(val ugc: UgcFeature? = null, val personalizedAdaptation: PersonalizedAdaptationFeature? = null)
