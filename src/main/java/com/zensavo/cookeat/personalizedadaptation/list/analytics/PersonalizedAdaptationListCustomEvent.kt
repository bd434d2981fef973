/*
 * Analytics events for the personalized adaptation list, each with an event type and a parameter
 * map. Every button event has the type BUTTON_TOUCHED_INSIDE. Its map starts with the subclass's
 * fixed action, then takes any extra params, then query_id and position.
 */
package com.zensavo.cookeat.personalizedadaptation.list.analytics

sealed class PersonalizedAdaptationListCustomEvent private constructor(
    val type: String,
    val params: Map<String, Any>
) {

    sealed class ButtonTouchedInside private constructor(
        action: String,
        queryId: String,
        recipeSearchPosition: Int,
        private val additionalParams: Map<String, Any> = emptyMap()
    ) : PersonalizedAdaptationListCustomEvent(
        "BUTTON_TOUCHED_INSIDE",
        mutableMapOf<String, Any>("action" to action)
            .apply {
                /**
                 * Extras go in before query_id and position, so those two keys always overwrite an
                 * extra with the same name.
                 */
                putAll(additionalParams)
                put("query_id", queryId)
                put("position", recipeSearchPosition)
            }
    ) {

        // Built with no arguments, it sends an empty query_id and position -1.
        data class Modify(
            val queryId: String = "",
            val recipeSearchPosition: Int = -1
        ) : ButtonTouchedInside("adaptation_modify", queryId, recipeSearchPosition)

        // No defaults and private properties, so callers must pass both values and cannot read
        // them back.
        data class FindRecipe(
            private val queryId: String,
            private val recipeSearchPosition: Int
        ) : ButtonTouchedInside("create_adaptation", queryId, recipeSearchPosition)

        sealed class Deletion private constructor(
            action: String,
            queryId: String,
            recipeSearchPosition: Int
        ) : ButtonTouchedInside(action, queryId, recipeSearchPosition) {

            data class Confirm(
                val queryId: String = "",
                val recipeSearchPosition: Int = -1
            ) : Deletion("adaptation_confirm_deletion", queryId, recipeSearchPosition)

            /**
             * A single shared instance, always sent with an empty query_id and position -1.
             */
            object Cancel : Deletion("adaptation_cancel_deletion", "", -1)
        }
    }
}
