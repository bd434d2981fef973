package com.zensavo.modrecipes.api.mycreations

import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.mycreations.remote.RetrofitUserRecipesInterface
import com.zensavo.modrecipes.api.utils.RecipesUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The signed-in user's recipes on the content platform of the [gateway], sent with the token that
 * [userToken] gives (null while nobody is signed in).
 */
class UserRecipesApi(
    private val gateway: RecipesGateway,
    private val userToken: () -> String?
) {

    /** The user's creations in [status]. */
    fun getCreations(status: RecipesConstants.Status): Single<List<RecipesRecipe>> = get(status.value, false)

    /** The user's personalized adaptations of recipes. */
    fun getPersonalizedAdaptations(): Single<List<RecipesRecipe>> = get(null, true)

    private fun get(status: String?, personalizedAdaptation: Boolean): Single<List<RecipesRecipe>> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, gateway.lang, gateway.market,
            Function4<String, OkHttpClient, String, String, Single<List<RecipesRecipe>>> { baseUrl, httpClient, lang, market ->
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RetrofitUserRecipesInterface::class.java)
                    .getUserRecipes(userToken()?.let { "Bearer $it" }, lang, market, status, personalizedAdaptation)
                    .map { answer -> answer.recipes.orEmpty().map(RecipesUtils::transformToRecipe) }
            })
            .firstOrError()
            .flatMap { it }
}
