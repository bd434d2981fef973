/*
 * Models analytics events for the forced popup as a type and a parameter map, which toCustomEvent
 * wraps in a SearchHomeV2GSEvent.
 */
package com.zensavo.cookeat.brandmigration.ui.forced

import com.zensavo.cookeat.search.v2.home.analytics.SearchHomeV2GSEvent

sealed class ForcedBrandedAppMigrationCustomEvent(val type: String, val params: Map<String, Any>) {
    fun toCustomEvent(): SearchHomeV2GSEvent {
        return SearchHomeV2GSEvent(type, params)
    }

    /**
     * Params start with the action entry, and additionalParams are added after it, so an extra
     * action key would replace it.
     */
    sealed class ButtonTouchedInside(val action: String, private val additionalParams: Map<String, Any> = emptyMap()) : ForcedBrandedAppMigrationCustomEvent("BUTTON_TOUCHED_INSIDE", mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }) {
        object Download: ButtonTouchedInside("download_app_migration_popup_forced")
    }
}
