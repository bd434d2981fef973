/*
 * Fetches one page of a partner's recipes by running a recipe search limited to that partner.
 * invoke passes the caller's page index, a fixed page size and a search body to the search
 * repository. getSearchBody builds that body on every call from the current language and market,
 * the default sort type, the UGC feature flag state and the selected appliance. It then adds a
 * field filter matching the partner id, so locale, flag or appliance changes apply from the next
 * page requested.
 */
package com.zensavo.modrecipes.api.partner.usecase

import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.api.search.recipes.SearchRecipesRepository
import io.reactivex.Single

/**
 * Page size sent with every search request, alongside the caller's page index.
 */
private const val PAGE_SIZE = 10

private const val SEARCH_TEXT = ""

class GetPartnerRecipesUseCaseImpl(private val featureFlagService: FeatureFlagService,
                                   private val localeService: GSLocaleService,
                                   private val searchRecipesRepository: SearchRecipesRepository,
                                   private val getSelectedAppliance: GetSelectedApplianceUseCase,
                                   private val recipesGateway: RecipesGateway
) : GetPartnerRecipesUseCase {

    override fun invoke(partnerId: String, page: Int): Single<List<RecipesRecipe>> {
        return searchRecipesRepository.searchRecipesList(page, PAGE_SIZE, SEARCH_TEXT, false, false, getSearchBody(partnerId))
    }

    private fun getSearchBody(partnerId: String): RecipesSearchBody {
        // The shared published-recipe body is built first and the origin.partner.key filter is
        // added on top, narrowing that base query to the given partner.
        return SearchBodyBuilder.searchRecipesPublishedWithoutFoodCooking(localeService.lang,
                localeService.market,
                RecipesSearchSortType.getDefaultSortType(),
                isUgcFeatureEnabled(featureFlagService),
                getSelectedAppliance(),
                recipesGateway)
                .addFieldFilters("origin.partner.key", partnerId)
                .build()
    }
}
