package com.zensavo.modrecipes.api.mycreations

import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.mycreations.remote.RetrofitUserRecipesInterface
import com.zensavo.modrecipes.api.utils.RecipesUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import okhttp3.OkHttpClient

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

    /** Makes the user a personalized adaptation of the recipe [variantId], named [title] when not blank. */
    fun createPersonalizedAdaptation(variantId: String, title: String): Single<RecipesRecipe> =
        api { api, _, _ ->
            api.createPersonalizedAdaptation(userToken()?.let { "Bearer $it" }, mapOf("variantId" to variantId, "title" to title.trim()))
                .map(RecipesUtils::transformToRecipe)
        }

    private fun get(status: String?, personalizedAdaptation: Boolean): Single<List<RecipesRecipe>> =
        api { api, lang, market ->
            api.getUserRecipes(userToken()?.let { "Bearer $it" }, lang, market, status, personalizedAdaptation)
                .map { answer -> answer.recipes.orEmpty().map(RecipesUtils::transformToRecipe) }
        }

    private fun <T> api(call: (RetrofitUserRecipesInterface, String, String) -> Single<T>): Single<T> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, gateway.lang, gateway.market,
            Function4<String, OkHttpClient, String, String, Single<T>> { baseUrl, httpClient, lang, market ->
                call(
                    buildContentPlatformRetrofit(baseUrl, httpClient, RetrofitUserRecipesInterface::class.java),
                    lang, market
                )
            })
            .firstOrError()
            .flatMap { it }
}
