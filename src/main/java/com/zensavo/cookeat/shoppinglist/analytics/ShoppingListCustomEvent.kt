/*
 * Names each shopping-list tap as a singleton whose only data is its action string. toCustomEvent
 * turns any of them into the same tracked event, so adding a tap means adding one object with a
 * new action.
 */
package com.zensavo.cookeat.shoppinglist.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * What the user touched on the shopping list screens, for analytics.
 */
sealed class ShoppingListCustomEvent(val action: String) {

    /**
     * Every tap shares one event type and one destination; only the action parameter tells them
     * apart.
     */
    fun toCustomEvent(): GSEvent =
        GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS").apply { parameters["action"] = action }

    /**
     * Master, Rename and Detail are plain namespaces: the events are the nested objects, e.g.
     * Master.ButtonTouchedInside.Trash.
     */
    object Master {
        sealed class ButtonTouchedInside(action: String) : ShoppingListCustomEvent(action) {
            object CreateFirstList : ButtonTouchedInside("shopping_list_create_first_list")
            object CreateList : ButtonTouchedInside("shopping_list_create_list")
            object CreateListValidation : ButtonTouchedInside("shopping_list_create_list_validation")
            object ShoppingListTile : ButtonTouchedInside("shopping_list_tile")
            object Trash : ButtonTouchedInside("shopping_list_trash")
        }
    }

    object Rename {
        sealed class ButtonTouchedInside(action: String) : ShoppingListCustomEvent(action) {
            object Validation : ButtonTouchedInside("shopping_list_rename_validation")
            object Cancel : ButtonTouchedInside("shopping_list_rename_cancel")
        }
    }

    object Detail {
        sealed class ButtonTouchedInside(action: String) : ShoppingListCustomEvent(action) {
            object RemoveAll : ButtonTouchedInside("shopping_list_detail_remove_all")
            object DeleteRecipe : ButtonTouchedInside("shopping_list_detail_delete_recipe")
            object Sort : ButtonTouchedInside("shopping_list_detail_sort")
            object AddManualIngredient : ButtonTouchedInside("shopping_list_detail_add_manual_ingredient")
        }

        /**
         * Nested under Detail, so the done tap is Detail.Information.ButtonTouchedInside.Done.
         */
        object Information {
            sealed class ButtonTouchedInside(action: String) : ShoppingListCustomEvent(action) {
                object Done : ButtonTouchedInside("shopping_list_information_done")
            }
        }
    }
}
