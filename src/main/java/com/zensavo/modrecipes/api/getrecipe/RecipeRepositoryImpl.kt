package com.zensavo.modrecipes.api.getrecipe

import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.getrecipe.remote.RetrofitGetRecipeInterface
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import okhttp3.OkHttpClient

/**
 * Reads the variant from the content platform of the app's gateway, in the user's language and
 * market, and deletes the user's own recipes there, with the token that [userToken] gives (null
 * while nobody is signed in): the platform serves the user's own recipes to them only.
 */
class RecipeRepositoryImpl(
    private val gateway: RecipesGateway,
    private val userToken: () -> String?
) : RecipeRepository {

    private val retrofitInterface: Observable<RetrofitGetRecipeInterface> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction<String, OkHttpClient, RetrofitGetRecipeInterface> { baseUrl, httpClient ->
            buildContentPlatformRetrofit(baseUrl, httpClient, RetrofitGetRecipeInterface::class.java)
        })

    override fun getRecipe(variantId: String, applianceGroupId: String?, status: RecipesConstants.Status): Single<RecipesRecipe> =
        Observable.combineLatest(retrofitInterface, gateway.lang, gateway.market, Function3<RetrofitGetRecipeInterface, String, String, Single<RecipesRecipe>> { api, lang, market ->
            api.getRecipe(userToken()?.let { "Bearer $it" }, variantId, lang, market, applianceGroupId, status.value)
        })
            .firstOrError()
            .flatMap { it }

    override fun deleteRecipe(functionalId: String, applianceGroupId: String?, status: RecipesConstants.Status): Completable =
        retrofitInterface.firstOrError().flatMapCompletable { api ->
            api.deleteRecipe(userToken()?.let { "Bearer $it" }, functionalId, applianceGroupId, status.value)
        }
}
