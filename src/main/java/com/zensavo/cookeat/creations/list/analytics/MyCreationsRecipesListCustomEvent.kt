package com.zensavo.cookeat.creations.list.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * What the user touched on the list of their creations, for analytics.
 */
sealed class MyCreationsRecipesListCustomEvent(val type: String, val action: String) {

    sealed class ButtonTouchedInside(action: String) : MyCreationsRecipesListCustomEvent("BUTTON_TOUCHED_INSIDE", action) {
        object ShareRecipe : ButtonTouchedInside("my_creations_share_recipe")
    }
}

/**
 * Builds a new event on every call.
 */
fun MyCreationsRecipesListCustomEvent.toCustomEvent(): GSEvent =
    GSEventImpl(type, "DATATRACKING_SEBANALYTICS").apply { parameters["action"] = action }
