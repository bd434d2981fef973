package com.zensavo.cookeat.module

import com.zensavo.cookeat.module.remote.FeatureFlags
import com.zensavo.cookeat.module.remote.RetrofitFeatureFlagsInterface
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.zensavo.modrecipes.api.feature.UGC_FEATURE_KEY
import com.zensavo.modrecipes.api.feature.UgcFeature
import com.zensavo.modrecipes.ui.feature.PERSONALIZED_ADAPTATION_FEATURE_KEY
import com.zensavo.modrecipes.ui.feature.PersonalizedAdaptationFeature
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Sets the modules up with what the content platform of [gateway] configures for the app's
 * language and market.
 */
class InitHelper(
    private val gateway: RecipesGateway,
    private val featureFlagService: FeatureFlagService
) {

    /**
     * Loads the platform's feature flags in the background and keeps them in [featureFlagService];
     * a feature the platform does not name is off. A failed load keeps the stored flags.
     */
    fun refreshModsConfig() {
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, gateway.lang, gateway.market,
            Function4<String, OkHttpClient, String, String, Single<FeatureFlags>> { baseUrl, httpClient, lang, market ->
                buildContentPlatformRetrofit(baseUrl, httpClient, RetrofitFeatureFlagsInterface::class.java).getFeatureFlags(lang, market)
            })
            .firstOrError()
            .flatMap { it }
            .subscribeBy(onError = { Timber.e(it, "Loading the feature flags failed") }) { flags ->
                featureFlagService.saveFeature(UGC_FEATURE_KEY, flags.ugc ?: UgcFeature(false))
                featureFlagService.saveFeature(PERSONALIZED_ADAPTATION_FEATURE_KEY, flags.personalizedAdaptation ?: PersonalizedAdaptationFeature(false))
            }
            .ignoreDisposable()
    }
}
