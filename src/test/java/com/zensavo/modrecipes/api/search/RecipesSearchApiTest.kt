/*
 * Exercises the search body that RecipesSearchApi builds from added and removed filters, and the
 * recipe count the stub content platform returns for it. The server starts as the test instance is
 * built, before the api is taken from Koin, and stops in tearDown. The filter state lives in the
 * api and is read back through getSearchBody for every check. Counts are asked through
 * GetRecipeResultCountUseCase, with the current body passed each time.
 */
package com.zensavo.modrecipes.api.search

import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modrecipes.api.beans.search.body.RecipesFacetFilter
import com.zensavo.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi.SearchBodyType.RECIPES
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.usecase.GetRecipeResultCountUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * How the filters the user chooses land in the search body, and what the platform counts for it.
 */
@RunWith(RobolectricTestRunner::class)
class RecipesSearchApiTest {

    /**
     * Fields start in order, so the platform is up before the api is fetched on the next line.
     */
    private val server = startContentPlatform()
    private val api = GlobalContext.get().koin.get<RecipesSearchApi>()

    @After
    fun tearDown() = server.stop()

    /**
     * Builds the body afresh from the current filters on each call, so filters added between
     * counts are included.
     */
    private fun count(text: String? = null): Int =
        GlobalContext.get().koin.get<GetRecipeResultCountUseCase>().invoke(text, api.getSearchBody(RECIPES), false).blockingGet()

    @Test
    fun filtersMapToFieldFacetAndProfileFiltersOfTheBody() {
        api.addFilter(RECIPES, FilterType.DURATION, "30")
        // The second duration replaces the first: the body keeps only "20", as an lte limit.
        api.addFilter(RECIPES, FilterType.DURATION, "20")
        api.addFilter(RECIPES, FilterType.COURSE, "Dessert")
        api.addFilter(RECIPES, FilterType.RECIPE_TYPE, "BRAND")
        api.addFilter(RECIPES, FilterType.DISLIKED_FOOD, "true")
        val body = api.getSearchBody(RECIPES)

        // a duration is a limit, one at a time; a course is a facet value
        assertEquals(RecipesFieldFilter("durations.totalTime", mutableSetOf("20"), "inclusion", "lte"), body.fieldFilters.single { it.field == "durations.totalTime" })
        assertEquals(listOf(RecipesFacetFilter("courses", "Dessert", "inclusion")), body.facetFilters)
        // The value was added as "BRAND", yet "brand" is found.
        assertTrue(api.containsFilterField(RECIPES, FilterType.RECIPE_TYPE, "brand"))
        assertTrue(body.profileBasedFilters.excludedFoods)

        api.removeFilter(RECIPES, FilterType.DISLIKED_FOOD)
        api.removeFilter(RECIPES, FilterType.COURSE, "Dessert")
        assertFalse(api.getSearchBody(RECIPES).profileBasedFilters.excludedFoods)
        // Once its last value is removed, the course has no values left and gives null, not an
        // empty set.
        assertNull(api.getFilterValues(RECIPES, FilterType.COURSE))
    }

    @Test
    fun thePlatformCountsTheRecipesMatchingTheTextAndTheFilters() {
        // Counts depend on the locale, so en-US is set before the first count.
        GlobalContext.get().koin.get<GSLocaleService>().configure(GSLocaleConfiguration("en", "US", "US"))
        assertEquals(60, count())
        assertEquals(9, count("lemon"))
        api.addFilter(RECIPES, FilterType.DURATION, "20")
        // Worked through: 60 recipes in all, 9 with lemon, 10 within 20 minutes, 3 with lemon
        // within 20 minutes, and none once Dessert is added as well.
        assertEquals(10, count())
        assertEquals(3, count("Lemon"))
        api.addFilter(RECIPES, FilterType.COURSE, "Dessert")
        assertEquals(0, count())
        // Clearing every filter brings the count back to the full 60.
        api.resetAllFilters(RECIPES)
        assertEquals(60, count())
    }
}
