package com.zensavo.modrecipes.ui.analytics.events.kitchenwaredeclaration

import com.zensavo.modeventcollector.events.GSEventImpl

private const val KITCHENWARE_DECLARATION_BUY_ONLINE_ACTION = "action"

/**
 * Button touch inside for kitchenware declaration buy on line
 */
class KitchenwareDeclarationBuyOnlineButtonEvent : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {
    /**
     * Unlike RecipesUiButtonTouchInsideEvent, only the action key is set here; query_id and
     * position are absent.
     */
    init {
        parameters[KITCHENWARE_DECLARATION_BUY_ONLINE_ACTION] = "buy_on_line"
    }
}
