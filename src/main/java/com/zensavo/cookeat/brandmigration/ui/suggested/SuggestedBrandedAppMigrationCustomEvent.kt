/*
 * Pairs an analytics type string with a parameter map and wraps both in a SearchHomeV2GSEvent via
 * toCustomEvent. The button variants share one type and differ only in their action value.
 */
package com.zensavo.cookeat.brandmigration.ui.suggested

import com.zensavo.cookeat.search.v2.home.analytics.SearchHomeV2GSEvent

sealed class SuggestedBrandedAppMigrationCustomEvent(
    val type: String,
    val params: Map<String, Any>
) {
    fun toCustomEvent(): SearchHomeV2GSEvent = SearchHomeV2GSEvent(
        type,
        params
    )

    sealed class ButtonTouchedInside(
        val action: String,
        private val additionalParams: Map<String, Any> = emptyMap()
    ) : SuggestedBrandedAppMigrationCustomEvent(
        "BUTTON_TOUCHED_INSIDE",
        mutableMapOf<String, Any>(
            "action" to action
        ).apply {
            // putAll runs after action is inserted, so an additionalParams entry keyed "action"
            // would replace it.
            putAll(additionalParams)
        }
    ) {
        object DownloadLatter :
            ButtonTouchedInside("migration_popup_enabled_later")

        object Close :
            ButtonTouchedInside("migration_popup_enabled_dismiss")

        object Download :
            ButtonTouchedInside("download_app_migration_popup_enabled")
    }
}
