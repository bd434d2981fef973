/*
 * Share event that records the recipe id at construction; the sharing method and search context
 * are optional parameters added afterward through setters, each overwriting any earlier value for
 * its key.
 */
package com.zensavo.modrecipes.ui.analytics.events.recipedetail

import com.zensavo.modeventcollector.events.GSEventImpl

private const val TYPE = "SHARE"

private const val RECIPE_ID = "recipe_id"
private const val SHARING_METHOD = "sharing_method"

private const val SHARE_METHOD_FACEBOOK = "facebook"
private const val SHARE_METHOD_EMAIL = "email"
private const val SHARE_METHOD_GENERIC = "generic"

/**
 * Event triggered when user share a recipe
 */
class RecipeShareEvent(val recipeId: String) :
        GSEventImpl(TYPE,
                    "DATATRACKING_SEBANALYTICS") {
    init {
        parameters[RECIPE_ID] = recipeId
    }

    fun setSharingMethod(sharingMethod: SharingMethod) {
        parameters[SHARING_METHOD] = sharingMethod.technicalValue
    }

    fun addSearchQueryIdParam(queryId: String) {
        parameters["query_id"] = queryId
    }

    fun addRecipeSearchPositionParam(position: Int) {
        parameters["position"] = position
    }

    /**
     * Each constant maps to one of the lowercase method strings defined at the top of the file;
     * that string, not the constant name, is what gets stored.
     */
    enum class SharingMethod(val technicalValue: String) {
        FACEBOOK(SHARE_METHOD_FACEBOOK),
        EMAIL(SHARE_METHOD_EMAIL),
        GENERIC(SHARE_METHOD_GENERIC)
    }
}
