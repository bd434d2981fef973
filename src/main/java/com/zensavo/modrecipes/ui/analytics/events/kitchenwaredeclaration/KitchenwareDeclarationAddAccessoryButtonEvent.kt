/*
 * Button-touch event that records one fixed action value under the "action" key, extending the
 * event base type directly instead of the shared button event.
 */
package com.zensavo.modrecipes.ui.analytics.events.kitchenwaredeclaration

import com.zensavo.modeventcollector.events.GSEventImpl

private const val KITCHENWARE_DECLARATION_ADD_ACCESSORY_ACTION = "action"

/**
 * Button touch inside for kitchenware declaration accessories
 */
class KitchenwareDeclarationAddAccessoryButtonEvent : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters[KITCHENWARE_DECLARATION_ADD_ACCESSORY_ACTION] = "add_accessory"
    }
}
