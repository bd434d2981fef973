/*
 * Fetches a recipe from the content platform and converts its ingredients into shopping list
 * recipe ingredients. The gateway's base URL, HTTP client, language and market streams are
 * combined. The first full combination builds the Retrofit request, and the resulting Single is
 * flattened and then mapped. Every ingredient gets a fresh UUID, so fetching the same recipe twice
 * gives different ids.
 */
package com.zensavo.cookeat.shoppinglist.repository.datasource.remote

import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.zensavo.cookeat.shoppinglist.repository.datasource.remote.model.DcpShoppingListRecipe
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.RecipesGateway
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import okhttp3.OkHttpClient
import java.util.UUID

/**
 * Reads the recipe from the content platform of the [RecipesGateway], in the user's language and
 * market; a personal recipe (the user's own) in that status, with the token [userToken] gives.
 */
class ShoppingListRecipeRemoteDataSourceImpl(
    private val gateway: RecipesGateway,
    private val userToken: () -> String?
) : ShoppingListRecipeRemoteDataSource {

    /**
     * combineLatest waits until all four sources have emitted, and firstOrError takes only that
     * first combination. The Authorization header becomes "Bearer <token>", or is omitted when the
     * token is null. The status is sent only for personal recipes.
     */
    override fun getRecipeIngredients(
        recipeVariantId: String,
        isRecipePersonal: Boolean
    ): Single<List<ShoppingListIngredient.RecipeIngredient>> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, gateway.lang, gateway.market,
            Function4<String, OkHttpClient, String, String, Single<DcpShoppingListRecipe>> { baseUrl, httpClient, lang, market ->
                buildContentPlatformRetrofit(baseUrl, httpClient, RetrofitShoppingListRecipeInterface::class.java)
                    .getRecipe(userToken()?.let { "Bearer $it" }, recipeVariantId, lang, market,
                        RecipesConstants.Status.PERSONAL.value.takeIf { isRecipePersonal })
            })
            .firstOrError()
            .flatMap { it }
            .map { it.toRecipeIngredients(recipeVariantId, isRecipePersonal) }

    /**
     * Every ingredient shares the recipe-level fields that are computed once here.
     */
    private fun DcpShoppingListRecipe.toRecipeIngredients(
        recipeVariantId: String,
        isRecipePersonal: Boolean
    ): List<ShoppingListIngredient.RecipeIngredient> {
        // The cover's thumbnail wins. For example, with media A not marked as cover and B marked
        // as cover, B's thumbnail is used. When the cover has no thumbnail, the first media's
        // thumbnail is used, and with no media the result is null.
        val imageUrl = resourceMedias?.firstOrNull { it.isCover == true }?.media?.thumbnail
            ?: resourceMedias?.firstOrNull()?.media?.thumbnail
        // A null ingredient list gives an empty result. A missing quantity becomes 0, and the
        // response's functional id takes precedence over the requested variant id.
        return ingredients.orEmpty().map { ingredient ->
            ShoppingListIngredient.RecipeIngredient(
                id = UUID.randomUUID().toString(),
                name = ingredient.applicationDescription.orEmpty(),
                quantity = ingredient.quantity ?: 0f,
                unit = ingredient.unit?.abbreviation.orEmpty(),
                isChecked = false,
                recipeVariantId = fid?.functionalId ?: recipeVariantId,
                recipeTopId = groupingId?.functionalId.orEmpty(),
                recipeTitle = title.orEmpty(),
                recipeImageUrl = imageUrl,
                recipeDomain = domain?.key.orEmpty(),
                isRecipePersonal = isRecipePersonal
            )
        }
    }
}
