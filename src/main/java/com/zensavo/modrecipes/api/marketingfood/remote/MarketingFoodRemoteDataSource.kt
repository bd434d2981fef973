package com.zensavo.modrecipes.api.marketingfood.remote

import com.zensavo.modrecipes.api.marketingfood.model.dcpmodel.DcpMarketingFood
import io.reactivex.Single

/**
 * The marketing foods the user can pick as ingredients.
 */
interface MarketingFoodRemoteDataSource {
    fun getAllIngredients(): Single<List<DcpMarketingFood>>
}
