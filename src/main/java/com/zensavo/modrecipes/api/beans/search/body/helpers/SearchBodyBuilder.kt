/*
 * The companion factories each start a builder on a new or copied body. addFieldFilters then
 * appends more filters, and build hands back that same body.
 * searchRecipesPublishedWithoutFoodCooking sets the base filters, and searchForFoodCooking reuses
 * it, swapping the food cooking exclusion for an inclusion. searchForFoodCookingFacet builds its
 * filters from scratch, with no status or privacy filter.
 */
package com.zensavo.modrecipes.api.beans.search.body.helpers

import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType

/**
 * Builds the bodies of the content platform's recipe searches.
 */
class SearchBodyBuilder private constructor(private val body: RecipesSearchBody) {

    /**
     * Keeps the recipes whose [field] holds one of [values].
     */
    fun addFieldFilters(field: String, vararg values: String): SearchBodyBuilder {
        // The values become a set, so duplicates collapse, and a call with no values still adds a
        // filter with an empty set; type and match stay null, which reads as inclusion of any
        // value.
        body.fieldFilters.add(RecipesFieldFilter(field, values.toMutableSet()))
        return this
    }

    /**
     * Returns the builder's own body rather than a copy, so later builder calls still change the
     * returned object.
     */
    fun build(): RecipesSearchBody = body

    /**
     * searchFromBody copies each filter and its value set, each nested group, the profile filters,
     * both lists and each sort entry, so edits made through the builder never reach the source
     * body; sortType is carried over as it is.
     */
    companion object {

        /**
         * A builder on a copy of [searchBody]: changing it leaves [searchBody] as it is.
         */
        fun searchFromBody(searchBody: RecipesSearchBody): SearchBodyBuilder =
            SearchBodyBuilder(
                searchBody.copy(
                    fieldFilters = searchBody.fieldFilters.map { it.copy(values = it.values.toMutableSet()) }.toMutableList(),
                    facetFilters = searchBody.facetFilters.map { it.copy() }.toMutableList(),
                    ingredientsSelectedNestedFieldFiltersGroups = searchBody.ingredientsSelectedNestedFieldFiltersGroups
                        .map { group -> group.copy(fieldFilters = group.fieldFilters.map { it.copy(values = it.values.toMutableSet()) }.toMutableList()) }
                        .toMutableList(),
                    profileBasedFilters = searchBody.profileBasedFilters.copy(),
                    facetList = searchBody.facetList.toMutableList(),
                    fieldList = searchBody.fieldList.toMutableList(),
                    sort = searchBody.sort?.map { RecipesSortParams(it.key, it.sortDirection, it.type) }?.toMutableList()
                )
            )

        /**
         * The published food cooking guides of the user's language and market, for the given
         * appliances when there are some.
         */
        fun searchForFoodCooking(
            lang: String,
            market: String,
            appliances: Set<Appliance>?,
            recipesGateway: RecipesGateway
        ): SearchBodyBuilder {
            // Reuses the general search for its language, market, status, privacy, appliance and
            // kitchenware filters, sorted alphabetically with community recipes off; null
            // appliances become an empty set, so no appliance filter is added.
            val builder = searchRecipesPublishedWithoutFoodCooking(
                lang, market, RecipesSearchSortType.ALPHABETICALLY, false, appliances.orEmpty(), recipesGateway
            )
            // Removes the exclusion the base search added under the same field path; adding the
            // inclusion without this step would send two filters that contradict each other.
            builder.body.fieldFilters.removeAll { it.field == FOOD_COOKING_FIELD }
            builder.body.fieldFilters.add(
                RecipesFieldFilter(FOOD_COOKING_FIELD, mutableSetOf(RecipesConstants.Classification.Value.IS_FOOD_COOKING))
            )
            // Turns the kitchenware flag off, though userKitchenwares keeps the keys the base
            // search read, so the guides are not narrowed to owned kitchenware.
            builder.body.profileBasedFilters.kitchenwares = false
            return builder
        }

        /**
         * The food cooking guides of the marketing food [name] for [quantityGram] grams, in the
         * given product [domains]: their yield facet names the guide of that quantity.
         */
        fun searchForFoodCookingFacet(
            lang: String,
            market: String,
            name: String,
            quantityGram: String,
            domains: Set<String>
        ): SearchBodyBuilder {
            // Starts from an empty body, so there is no status or privacy filter, and the sort
            // stays null, leaving the server's default.
            val body = RecipesSearchBody()
            body.fieldFilters.add(RecipesFieldFilter("lang.key", mutableSetOf(lang)))
            body.fieldFilters.add(RecipesFieldFilter("market.key", mutableSetOf(market)))
            body.fieldFilters.add(
                RecipesFieldFilter(FOOD_COOKING_FIELD, mutableSetOf(RecipesConstants.Classification.Value.IS_FOOD_COOKING))
            )
            body.fieldFilters.add(RecipesFieldFilter("marketingFood.key", mutableSetOf(name)))
            body.fieldFilters.add(RecipesFieldFilter("quantityGram", mutableSetOf(quantityGram)))
            // An empty domains set adds no domain filter, so guides of any domain match rather
            // than none.
            if (domains.isNotEmpty()) {
                body.fieldFilters.add(RecipesFieldFilter("domain.key", domains.toMutableSet()))
            }
            return SearchBodyBuilder(body)
        }

        /**
         * The published recipes of the user's language and market, for the selected appliances
         * when there are some, food cooking guides left out; community recipes too when user
         * recipes are on.
         */
        fun searchRecipesPublishedWithoutFoodCooking(
            lang: String,
            market: String,
            sortType: RecipesSearchSortType,
            isUgcEnabled: Boolean,
            appliances: Set<Appliance>,
            recipesGateway: RecipesGateway
        ): SearchBodyBuilder {
            val body = RecipesSearchBody()
            body.fieldFilters.add(RecipesFieldFilter("lang.key", mutableSetOf(lang)))
            body.fieldFilters.add(RecipesFieldFilter("market.key", mutableSetOf(market)))
            body.fieldFilters.add(
                RecipesFieldFilter(
                    "classifications.key_${RecipesConstants.Classification.Type.FOOD_COOKING}",
                    mutableSetOf(RecipesConstants.Classification.Value.IS_FOOD_COOKING),
                    EXCLUSION
                )
            )
            body.fieldFilters.add(
                RecipesFieldFilter(
                    "status.key",
                    mutableSetOf(RecipesConstants.Status.PUBLISHED.value, RecipesConstants.Status.VALIDATED_MARKET.value)
                )
            )
            // PUBLIC is always allowed; with isUgcEnabled true the set gains COMMUNITY, so two
            // privacy levels are matched as either one.
            val privacyLevels = mutableSetOf(RecipesConstants.PrivacyLevel.PUBLIC.value)
            if (isUgcEnabled) privacyLevels.add(RecipesConstants.PrivacyLevel.COMMUNITY.value)
            body.fieldFilters.add(RecipesFieldFilter("privacyLevel.key", privacyLevels))
            // Appliances without a group id are dropped and repeated ids collapse in the set; when
            // none has an id, no appliance filter is added.
            val applianceGroups = appliances.mapNotNull { it.groupId }.toMutableSet()
            if (applianceGroups.isNotEmpty()) {
                body.fieldFilters.add(RecipesFieldFilter("applianceGroups.reference.key", applianceGroups))
            }
            // A null kitchenware value counts as empty, and the kitchenware flag is set only when
            // at least one key exists, so an empty list leaves it false.
            val userKitchenwares = recipesGateway.kitchenware.value.orEmpty().map { it.key }
            body.profileBasedFilters.kitchenwares = userKitchenwares.isNotEmpty()
            body.profileBasedFilters.userKitchenwares = userKitchenwares
            body.sort = mutableListOf(RecipesSortParams(sortType.key, sortType.sortDirection, sortType.type))
            return SearchBodyBuilder(body)
        }

        private const val EXCLUSION = "exclusion"
        private const val FOOD_COOKING_FIELD = "classifications.key_${RecipesConstants.Classification.Type.FOOD_COOKING}"
    }
}
