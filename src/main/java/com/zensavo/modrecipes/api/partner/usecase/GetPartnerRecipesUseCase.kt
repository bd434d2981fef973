package com.zensavo.modrecipes.api.partner.usecase

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Single

/**
 * Use case to get all the recipes created by a partner.
 */
interface GetPartnerRecipesUseCase {
    /**
     * Returns one page of a partner's recipes; the page size is fixed by the implementation.
     */
    operator fun invoke(partnerId: String, page: Int): Single<List<RecipesRecipe>>
}
