package com.zensavo.modrecipes.api.recommendation.suggestion.remote

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.recommendation.suggestion.model.mapper.transformRecipeRecipesIntoSuggestionRecipe
import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Asks the content platform of the recipes' gateway for its suggestion of the day, in the user's
 * language and market.
 */
class SuggestionRemoteDataSourceImpl(private val gateway: RecipesGateway) : SuggestionRemoteDataSource {

    private val retrofitInterface: Observable<RetrofitSuggestionInterface> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction<String, OkHttpClient, RetrofitSuggestionInterface> { baseUrl, httpClient ->
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitSuggestionInterface::class.java)
        })

    override fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe> =
        Observable.combineLatest(retrofitInterface, gateway.lang, gateway.market, Function3<RetrofitSuggestionInterface, String, String, Single<RecipesRecipe>> { api, lang, market ->
            api.getSuggestion(lang, market, if (usePublicPrivacy) PUBLIC else null)
        })
            .firstOrError()
            .flatMap { it }
            .map { it.transformRecipeRecipesIntoSuggestionRecipe() }
            .toMaybe()

    internal interface RetrofitSuggestionInterface {
        /**
         * A null privacy level is not sent.
         */
        @GET("/common-api/v3/recommendation/suggestion")
        fun getSuggestion(@Query("lang") lang: String, @Query("market") market: String, @Query("privacyLevel") privacyLevel: String?): Single<RecipesRecipe>
    }

    private companion object {
        const val PUBLIC = "PUBLIC"
    }
}
