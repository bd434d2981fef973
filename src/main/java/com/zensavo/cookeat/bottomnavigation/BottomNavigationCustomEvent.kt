package com.zensavo.cookeat.bottomnavigation

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The events of the bottom navigation.
 */
sealed class BottomNavigationCustomEvent(val type: String, val action: String) {

    /**
     * Builds a new event on every call.
     */
    fun toCustomEvent(): GSEvent =
        GSEventImpl(type, "DATATRACKING_SEBANALYTICS").apply { parameters["action"] = action }

    sealed class ButtonTouchedInside(action: String) : BottomNavigationCustomEvent("BUTTON_TOUCHED_INSIDE", action) {
        object MealPlanningClick : ButtonTouchedInside("bottom_navigation_meal_planning")
    }
}
