package com.zensavo.modrecipes.api.search.body

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.search.body.RecipesFacetFilter
import com.zensavo.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams
import com.zensavo.modrecipes.api.beans.search.body.helpers.ProfileBasedType
import com.zensavo.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType

/**
 * The search bodies the recipe lists share, one per [SearchBodyType]: the search screen, the
 * filters screen and the lists read and change them here, and listeners hear of every change.
 *
 * A body starts as [defaultSearchBody]. A filter of a [FilterType] is a field filter on its key, a
 * facet filter for a facet type, a duration limit ("at most" the value, in minutes) for
 * [FilterType.DURATION], and the profile's excluded foods for [FilterType.DISLIKED_FOOD].
 */
class RecipesSearchApi(
    private val recipesGateway: RecipesGateway,
    private val isUgcEnabled: () -> Boolean
) {

    enum class SearchBodyType {
        RECIPES, MY_FRIDGE, MY_CREATIONS, PERSONALIZED_ADAPTATION, NOTEBOOK
    }

    /**
     * Hears that a search body changed: its lists load again from the first page.
     */
    interface OnSearchBodyChangeListener {
        fun onSearchBodyChanged(type: SearchBodyType, recipesSearchBody: RecipesSearchBody)
    }

    /**
     * Hears that the results of a search body changed while the body did not (a recipe was
     * removed or edited): its lists reload what they show.
     */
    interface OnSearchResultChangeListener {
        fun onSearchResultChanged(type: SearchBodyType)
    }

    private val searchBodies = mutableMapOf<SearchBodyType, RecipesSearchBody>()
    private val searchBodyChangeListeners = mutableListOf<OnSearchBodyChangeListener>()
    private val searchResultChangeListeners = mutableListOf<OnSearchResultChangeListener>()

    /**
     * A new body with no filter of the user: the published recipes of the user's language and
     * market for the selected appliances, sorted by the default sort.
     */
    val defaultSearchBody: RecipesSearchBody
        get() = SearchBodyBuilder.searchRecipesPublishedWithoutFoodCooking(
            recipesGateway.lang.blockingFirst(),
            recipesGateway.market.blockingFirst(),
            RecipesSearchSortType.getDefaultSortType(),
            isUgcEnabled(),
            recipesGateway.selectedAppliances.value.orEmpty(),
            recipesGateway
        ).build().apply { sortType = RecipesSearchSortType.getDefaultSortType() }

    fun getSearchBody(type: SearchBodyType): RecipesSearchBody = searchBodies.getOrPut(type) { defaultSearchBody }

    /**
     * Replaces the body of [type] and tells the listeners.
     */
    fun setSearchBody(type: SearchBodyType, recipesSearchBody: RecipesSearchBody) {
        searchBodies[type] = recipesSearchBody
        notifySearchBodyChanged(type)
    }

    fun addSearchBodyChangeListener(listener: OnSearchBodyChangeListener) {
        if (!searchBodyChangeListeners.contains(listener)) searchBodyChangeListeners.add(listener)
    }

    fun removeSearchBodyChangeListener(listener: OnSearchBodyChangeListener) {
        searchBodyChangeListeners.remove(listener)
    }

    fun addSearchResultChangeListener(listener: OnSearchResultChangeListener) {
        if (!searchResultChangeListeners.contains(listener)) searchResultChangeListeners.add(listener)
    }

    fun removeSearchResultChangeListener(listener: OnSearchResultChangeListener) {
        searchResultChangeListeners.remove(listener)
    }

    /**
     * The values of the filter of [filterType] in the body of [type]; null when it has none.
     */
    fun getFilterValues(type: SearchBodyType, filterType: FilterType): Set<String>? {
        val body = getSearchBody(type)
        return when {
            filterType == FilterType.DISLIKED_FOOD ->
                if (body.profileBasedFilters.excludedFoods) setOf(true.toString()) else null
            filterType.isFacet ->
                body.facetFilters.filter { it.facet == filterType.key }.map { it.key }.toSet().takeIf { it.isNotEmpty() }
            else -> body.fieldFilters.firstOrNull { it.field == filterType.key }?.values?.toSet()
        }
    }

    /**
     * The yield the user last chose on a recipe, null until then.
     */
    var filterYield: Float? = null
        private set

    /**
     * Keeps [yield] as the yield the user chose.
     */
    fun addFilterYield(yield: Float) {
        filterYield = yield
    }

    fun containsFilterField(type: SearchBodyType, filterType: FilterType, value: String): Boolean =
        getFilterValues(type, filterType)?.any { it.equals(value, ignoreCase = true) } == true

    /**
     * Adds [value] to the filter of [filterType]; it replaces the value of a single-value filter.
     */
    fun addFilter(type: SearchBodyType, filterType: FilterType, value: String) {
        val values = if (filterType.isMultiValue) getFilterValues(type, filterType).orEmpty() + value else setOf(value)
        setFilter(type, filterType, *values.toTypedArray())
    }

    /**
     * Sets the values of the filter of [filterType]; no value removes it.
     */
    fun setFilter(type: SearchBodyType, filterType: FilterType, vararg values: String) {
        val body = getSearchBody(type)
        removeFilterFrom(body, filterType)
        if (values.isNotEmpty()) {
            when {
                filterType == FilterType.DISLIKED_FOOD -> setExcludedFoods(body, values.first().toBoolean())
                filterType.isFacet -> values.forEach { body.facetFilters.add(RecipesFacetFilter(filterType.key, it, INCLUSION)) }
                filterType == FilterType.DURATION ->
                    body.fieldFilters.add(RecipesFieldFilter(filterType.key, mutableSetOf(values.first()), INCLUSION, AT_MOST))
                else -> body.fieldFilters.add(RecipesFieldFilter(filterType.key, values.toMutableSet(), INCLUSION))
            }
        }
        notifySearchBodyChanged(type)
    }

    /**
     * Removes [value] from the filter of [filterType], or the whole filter when [value] is null.
     */
    fun removeFilter(type: SearchBodyType, filterType: FilterType, value: String? = null) {
        val remaining = if (value == null) emptySet() else getFilterValues(type, filterType).orEmpty() - value
        setFilter(type, filterType, *remaining.toTypedArray())
    }

    /**
     * Whether the filter taken from the user's profile [profileBasedType] is on in the body of
     * [type].
     */
    fun isProfileBasedFilterEnabled(type: SearchBodyType, profileBasedType: ProfileBasedType): Boolean {
        val filters = getSearchBody(type).profileBasedFilters
        return when (profileBasedType) {
            ProfileBasedType.KITCHENWARES -> filters.kitchenwares
        }
    }

    /**
     * Turns the filter taken from the user's profile [profileBasedType] on or off in the body of
     * [type]; the kitchenware filter keeps to the kitchenware the user has now.
     */
    fun setProfileBasedFilter(type: SearchBodyType, profileBasedType: ProfileBasedType, isEnabled: Boolean) {
        val filters = getSearchBody(type).profileBasedFilters
        when (profileBasedType) {
            ProfileBasedType.KITCHENWARES -> {
                filters.kitchenwares = isEnabled
                filters.userKitchenwares = if (isEnabled) recipesGateway.kitchenware.value.orEmpty().map { it.key } else emptyList()
            }
        }
        notifySearchBodyChanged(type)
    }

    /**
     * Takes the body of [type] back to the default one, keeping its sort.
     */
    fun resetAllFilters(type: SearchBodyType) {
        val sortType = getSearchBody(type).sortType ?: RecipesSearchSortType.getDefaultSortType()
        searchBodies[type] = defaultSearchBody
        setSort(type, sortType)
        notifySearchBodyChanged(type)
    }

    /**
     * Sorts the body of [type] by [sortType]. The listeners are not told: the list that changes
     * its sort loads again itself.
     */
    fun setSort(type: SearchBodyType, sortType: RecipesSearchSortType) {
        val body = getSearchBody(type)
        body.sortType = sortType
        body.sort = mutableListOf(RecipesSortParams(sortType.key, sortType.sortDirection, sortType.type))
    }

    fun notifySearchResultChanged(type: SearchBodyType) {
        searchResultChangeListeners.toList().forEach { it.onSearchResultChanged(type) }
    }

    private fun notifySearchBodyChanged(type: SearchBodyType) {
        val body = getSearchBody(type)
        searchBodyChangeListeners.toList().forEach { it.onSearchBodyChanged(type, body) }
    }

    /**
     * Leaves out of [body] the recipes with a food the user dislikes (those their profile has now),
     * or lets them in.
     */
    private fun setExcludedFoods(body: RecipesSearchBody, isEnabled: Boolean) {
        body.profileBasedFilters.excludedFoods = isEnabled
        body.profileBasedFilters.userExcludedFoods =
            if (isEnabled) recipesGateway.excludedFoods.blockingFirst().toList() else emptyList()
    }

    private fun removeFilterFrom(body: RecipesSearchBody, filterType: FilterType) {
        when {
            filterType == FilterType.DISLIKED_FOOD -> setExcludedFoods(body, false)
            filterType.isFacet -> body.facetFilters.removeAll { it.facet == filterType.key }
            else -> body.fieldFilters.removeAll { it.field == filterType.key }
        }
    }

    private companion object {
        const val INCLUSION = "inclusion"
        /**
         * Match of a duration limit: the recipe's value is at most the filter's value.
         */
        const val AT_MOST = "lte"
    }
}
