/*
 * Builds analytics events for reporting recipes and for reporting or blocking users, and turns
 * them into collector events. Each CustomEvent subclass passes its event type and a fresh empty
 * map to the base class, then fills that map in its own init block. toGsEvent copies the filled
 * map into a new GSEventImpl, so entries added after that call are not carried over.
 */
package com.zensavo.modrecipes.ui.ugc.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

internal object UgcAnalyticsDictionary {

    internal const val FROM_REPORT_USER = "from_report_the_user"
    internal const val FROM_BLOCK_USER = "from_block_the_user"
    internal const val FROM_REPORT_RECIPE = "from_report_the_recipe"

    internal sealed class CustomEvent(val type: String, val params: MutableMap<String, Any>) {
        data class ReportUgcRecipe(private val recipeId: String) : CustomEvent(
            "REPORT_RECIPE",
            mutableMapOf()) {
            init {
                params["recipe_id"] = recipeId
            }
        }

        data class ReportUgcContentFromRecipe(private val action: String, private val recipeId: String) : CustomEvent(
            "REPORT_UGC_CONTENT_FROM_RECIPE",
            mutableMapOf()) {
            init {
                params["action_selected"] = action
                params["recipe_id"] = recipeId
            }
        }

        data class ReportUserConfirmation(private val userId: String) : CustomEvent(
            "REPORT_USER_CONFIRMATION", mutableMapOf()) {
            init {
                params["user_id"] = userId
                // Both user-confirmation events set the same fixed source, so only the user id and
                // the event type tell them apart.
                params["source"] = "Recipe_Detailed"
            }
        }

        data class BlockUserConfirmation(private val userId: String) : CustomEvent(
            "BLOCK_USER_CONFIRMATION", mutableMapOf()) {
            init {
                params["user_id"] = userId
                params["source"] = "Recipe_Detailed"
            }
        }

        /**
         * Each call creates a new anonymous GSEventImpl with this event's type and a fixed second
         * argument, and its init copies every current params entry.
         */
        fun toGsEvent(): GSEvent {
            return object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
                init {
                    parameters.putAll(params)
                }
            }
        }
    }
}
