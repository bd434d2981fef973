package com.zensavo.modrecipes.api.getrecipe

import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Completable
import io.reactivex.Single

/**
 * A recipe variant in full, as the recipe detail shows it; the user's own recipes are deleted here.
 */
interface RecipeRepository {

    /**
     * The variant [variantId] in the given [status]; [applianceGroupId], when known, narrows the
     * steps' programs to that appliance group. An HTTP error (410 for a removed recipe) fails with
     * its [retrofit2.HttpException].
     */
    fun getRecipe(variantId: String, applianceGroupId: String?, status: RecipesConstants.Status): Single<RecipesRecipe>

    /**
     * Deletes the signed-in user's own recipe [functionalId] (a creation or a personalized
     * adaptation) in the given [status]; [applianceGroupId], when known, is the appliance group it
     * was made for.
     */
    fun deleteRecipe(functionalId: String, applianceGroupId: String?, status: RecipesConstants.Status): Completable
}
