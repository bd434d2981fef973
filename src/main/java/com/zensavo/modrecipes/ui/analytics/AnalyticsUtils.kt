/*
 * Builds the module's analytics events and hands them to the event collector, apart from search
 * events, which go to a delayed sender. Search events are the most involved: sendSearchEvent drops
 * blank searches, then for searches with active filters addFiltersParamToEvent merges field
 * filters (via mapFacetFiltersAnalytics) and cleaned facet filters into inclusion and exclusion
 * maps that are serialized to JSON. All senders share one Gson instance and collaborators injected
 * lazily through Koin. The favorite event also reads the current search state, so its query id and
 * position reflect whatever search is active at call time.
 */
package com.zensavo.modrecipes.ui.analytics

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.modrecipes.ui.analytics.events.notebook.NotebookButtonEvent
import com.zensavo.modrecipes.ui.analytics.events.notebook.NotebookDeleteRecipeEvent
import com.zensavo.modrecipes.ui.analytics.events.notebook.NotebookFavoriteRecipeEvent
import com.zensavo.modrecipes.ui.analytics.events.notebook.NotebookUnFavoriteRecipeEvent
import com.zensavo.modrecipes.ui.analytics.events.search.RecipeSearchEvent
import com.zensavo.modrecipes.ui.analytics.events.tile.MyCreationsTileTouchedEvent
import com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.beans.CookingPreferencesEvent
import com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.beans.UserCookingPreference
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modvocal.analytics.VocalEvent
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.UUID
import java.util.regex.Pattern

object AnalyticsUtils : KoinComponent {

    /**
     * A single Gson instance serializes every JSON string field set on the events built here.
     */
    private val sJsonSerializer = GsonBuilder().create();
    /**
     * Koin resolves these lazily on first access, so the object needs a started Koin context
     * before any sender runs.
     */
    private val eventCollector: GSEventCollector by inject()
    private val featureFlagService: FeatureFlagService by inject()
    private val isInSearch: IsInSearchUseCase by inject()
    private val getCurrentQueryId: GetCurrentQueryIdUseCase by inject()
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase by inject()

    @JvmStatic
    fun sendSearchEvent(
        query: String?,
        searchBody: RecipesSearchBody,
        queryId: String,
        recipesIds: List<String>,
        searchContext: String
    ) {
        // Active filters are judged with the user-generated-content flag, so the same body can
        // count as filtered or not depending on that flag.
        val active = SearchBodyUtils.hasActiveFilters(searchBody, featureFlagService.isUgcFeatureEnabled())

        // A null or empty query with no active filters returns early, so nothing is sent; a query
        // of "pasta" alone or filters alone is enough to send.
        if (!active && TextUtils.isEmpty(query)) {
            // Do not send blank search events
            return
        }

        val event = RecipeSearchEvent()
        // Defaults keep every string field non-null; the three filter fields stay empty unless
        // filters are active.
        event.keywords = query ?: ""
        event.excludedFilters = ""
        event.includedFilters = ""
        event.profileBasedFilters = ""
        event.queryId = queryId
        event.exposedRecipes = recipesIds;
        event.context = searchContext;

        if (active) {
            addFiltersParamToEvent(event, searchBody)
        }

        // The event is passed to the shared delayed sender rather than to eventCollector directly.
        SearchCollectEventDelayed.getInstance().startDelayed(event)
    }

    /**
     * Search regex pattern used to clean predefined keys from facet filters (e.g. : ¤¤TranslatedValue¤¤)
     */
    private fun addFiltersParamToEvent(recipeSearchEvent: RecipeSearchEvent, searchBody: RecipesSearchBody) {
        // Group 1 captures the word characters and spaces between the paired markers, e.g. a key
        // wrapped as in the doc comment yields just the inner text.
        val pattern = Pattern.compile("\u00a4\u00a4([\\w ]*)\u00a4\u00a4")

        // Build some intermediate map, so we can nicely build a json object
        val inclusionFacetSets = mapFacetFiltersAnalytics(searchBody, "inclusion")
        // Both maps start from field filters, so facet values below are appended to any field
        // entry that shares the facet's name.
        val exclusionFacetSets = mapFacetFiltersAnalytics(searchBody, "exclusion")
        searchBody.facetFilters.forEach {
            // For each facet filter depending on its type (inclusion/exclusion); we put its cleaned value into its corresponding map.
            val isExclusion = "exclusion" == it.type
            val facet = it.facet
            val valuesSet = if (isExclusion) exclusionFacetSets[facet] else inclusionFacetSets[facet]


            // A facet seen for the first time gets a new list, which is stored back into the map
            // below.
            var facetValues = valuesSet ?: ArrayList();
            var value = it.key

            // Cleaning logic
            val matcher = pattern.matcher(value)
            // Only the first match is used; a key without markers is kept unchanged.
            if (matcher.find()) {
                value = matcher.group(1)
            }
            facetValues.add(value)
            if (isExclusion) {
                exclusionFacetSets.put(facet, facetValues)
            } else {
                inclusionFacetSets.put(facet, facetValues)
            }
        }

        recipeSearchEvent.includedFilters = sJsonSerializer.toJson(inclusionFacetSets)
        recipeSearchEvent.excludedFilters = sJsonSerializer.toJson(exclusionFacetSets)
        // Profile-based filters are converted with toAnalyticsModel before serializing, unlike the
        // two facet maps.
        recipeSearchEvent.profileBasedFilters = sJsonSerializer.toJson(toAnalyticsModel(searchBody.profileBasedFilters))

    }

    /**
     * Collects field filter values of one type into a map keyed by field name; a later filter on
     * the same field replaces an earlier one.
     */
    private fun mapFacetFiltersAnalytics(searchBody: RecipesSearchBody, filterType: String): MutableMap<String, MutableList<String>> {
        val filtersByField = HashMap<String, MutableList<String>>()
        searchBody.fieldFilters.forEach { fieldFilter ->

            if (TextUtils.isEmpty(fieldFilter.type)) {
                // This writes inclusion back into the search body's filter, so an untyped filter
                // stays typed as inclusion after this call.
                fieldFilter.type = "inclusion"
            }

            val field = fieldFilter.field
            if (filterType == fieldFilter.type && field != null) {
                // These technical fields are left out of the analytics payload even when their
                // type matches.
                if ("applianceGroups.reference.key" != field && "lang.key" != field && "market.key" != field && "classifications.key_FOOD_COOKING" != field && "id.sourceSystem.key" != field && "privacyLevel.key" != field) {
                    // The values are copied, so appending facet values later does not change the
                    // search body's own list.
                    filtersByField[field] = ArrayList(fieldFilter.values)
                }
            }
        }

        return filtersByField;
    }


    @JvmStatic
    fun createVocalStopCommandEvent(sessionUUID: UUID?, command: String): VocalEvent {
        // Fully qualified because this object has the same simple name as the vocal module's
        // helper.
        val vocalEvent = com.zensavo.modvocal.analytics.AnalyticsUtils.createVocalGenericEvent(sessionUUID)
        vocalEvent.state = "stop_command"
        vocalEvent.command = command
        return vocalEvent
    }

    @JvmStatic
    fun sendNotebookButtonTouchEvent(action: NotebookButtonEvent.NotebookActions) {
        eventCollector.collectEvent(NotebookButtonEvent(action))
    }

    @JvmStatic
    fun sendDeleteRecipeFromNotebookEvent(recipesIds: Set<String>, notebookId: String) {
        // The set becomes an array so Gson writes it as a JSON array of recipe ids.
        val recipesArray = recipesIds.toTypedArray()

        val notebookDeleteRecipesEvent = NotebookDeleteRecipeEvent()
        notebookDeleteRecipesEvent.notebookId = notebookId
        notebookDeleteRecipesEvent.recipeList = sJsonSerializer.toJson(recipesArray)
        eventCollector.collectEvent(notebookDeleteRecipesEvent)
    }

    @JvmStatic
    fun sendFavoriteRecipeOnNotebookEvent(noteBookIds: Array<String>, recipeId: String) {
        val notebookFavoriteRecipesEvent = NotebookFavoriteRecipeEvent()
        notebookFavoriteRecipesEvent.notebookList = sJsonSerializer.toJson(noteBookIds)
        notebookFavoriteRecipesEvent.recipeId = recipeId

        // The search query id and position are only attached while a search is in progress;
        // otherwise the event keeps its own values for them.
        if (isInSearch()) {
            notebookFavoriteRecipesEvent.searchQueryId = getCurrentQueryId()
            notebookFavoriteRecipesEvent.recipeSearchPosition = getRecipeSearchPosition()
        }

        eventCollector.collectEvent(notebookFavoriteRecipesEvent)
    }

    @JvmStatic
    fun sendUnfavoriteRecipeFromNotebookEvent(noteBookIds: Array<String>, recipeId: String) {
        val notebookUnfavoriteRecipesEvent = NotebookUnFavoriteRecipeEvent()
        notebookUnfavoriteRecipesEvent.notebookList = sJsonSerializer.toJson(noteBookIds)
        notebookUnfavoriteRecipesEvent.recipeId = recipeId
        eventCollector.collectEvent(notebookUnfavoriteRecipesEvent)
    }

    @JvmStatic
    fun sendCookingPreferencesEvent(
        sectionsCount: Int,
        programId: String,
        programLabel: String,
        cookingPreferences: List<UserCookingPreference>
    ) {
        val cookingPreferencesEvent =
            CookingPreferencesEvent(programId, programLabel, sectionsCount, cookingPreferences)
        eventCollector.collectEvent(cookingPreferencesEvent)
    }

    @JvmStatic
    fun sendCreateRecipeEvent() {
        val createRecipeEvent =
            MyCreationsTileTouchedEvent(MyCreationsTileTouchedEvent.MyCreationsTileActions.TILE_CREATE_ACTION_VALUE)
        eventCollector.collectEvent(createRecipeEvent)
    }

    @JvmStatic
    fun sendEditRecipeEvent() {
        val editRecipeEvent =
            MyCreationsTileTouchedEvent(MyCreationsTileTouchedEvent.MyCreationsTileActions.TILE_EDIT_ACTION_VALUE)
        eventCollector.collectEvent(editRecipeEvent)
    }
}
