/*
 * Describes the analytics sent from the comment-writing screen: a page-load record built on
 * CookeatPageLoad and a custom event that becomes a GSEvent. WriteComment passes the same fixed
 * label as both section label and element type, with the recipe id as element id plus the query id
 * and search position it is given. PostComment fills its params map in its own init, and toGsEvent
 * later copies that map into a GSEventImpl tagged "DATATRACKING_SEBANALYTICS".
 */
package com.zensavo.cookeat.comments.ui.write.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modrecipes.ui.analytics.CookeatPageLoad

object WriteCommentAnalyticsDictionary {

    sealed class PageLoad(
        sectionLabel: String,
        elementType: String,
        elementId: String = "",
        elementLabel: String = "",
        queryId: String = "",
        recipeSearchPosition: Int = -1
    ) : CookeatPageLoad(
        sectionLabel,
        elementType,
        elementId,
        elementLabel,
        queryId,
        recipeSearchPosition
    ) {
        /**
         * Write comment page load.
         */
        data class WriteComment(
            val recipeId: String,
            override val queryId: String,
            override val recipeSearchPosition: Int
        ) : PageLoad(
            "Recipe_Comment_Input",
            "Recipe_Comment_Input",
            recipeId,
            queryId = queryId,
            recipeSearchPosition = recipeSearchPosition
        )
    }

    sealed class CustomEvent(
        val type: String,
        val params: MutableMap<String, Any>
    ) {
        /**
         * Builds a new event on every call and copies the entries present at that moment; keys
         * added to params afterwards don't reach an event already built.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(
            type,
            "DATATRACKING_SEBANALYTICS"
        ) {
            init {
                parameters.putAll(params)
            }
        }

        /**
         * Post comment event.
         */
        data class PostComment(
            val rating: Float,
            val comment: String,
            val recipeId: String
        ) : CustomEvent(
            "POST_COMMENT",
            mutableMapOf()
        ) {
            /**
             * Runs after the superclass constructor has created the empty map. The rating is sent
             * as text, so 4.5f becomes "4.5" and 4f becomes "4.0".
             */
            init {
                params["rating"] = rating.toString()
                params["comment_text"] = comment
                params["recipe_id"] = recipeId
            }
        }
    }
}
