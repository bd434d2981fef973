/*
 * Turns the loaded meal plans into the meal planning block's state. Only today's plans are kept;
 * with none left the block is empty, otherwise a load event listing them is recorded and a UI
 * model is built from them and the block's shared settings.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning

import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.analytics.MealPlanningAnalyticsDictionary

internal class MealPlanningBlockStateMapper(private val block: MealPlanningBlock, private val isMultiAppliance: Boolean) : Function1<List<MealPlanning>, BlockState> {
    override fun invoke(mealPlannings: List<MealPlanning>): BlockState {
        // Plans on any other day are dropped, so a list holding only past or future plans yields
        // the empty state.
        val filteredMealPlannings = mealPlannings.filter {
            MealPlanningDateUtils.isDateToday(mealPlanning = it)
        }
        return if (filteredMealPlannings.isEmpty()) {
            BlockState.Empty()
        } else {
            // The event is sent only when there is something to show, with one entry per kept plan
            // joined by the default ", " separator.
            block.eventCollector.collectEvent(
                MealPlanningAnalyticsDictionary.CustomEvent.LoadMealPlanning(filteredMealPlannings.joinToString(transform = MealPlanningBlockLoadItemTransform)).toGsEvent()
            )
            // The UI gets the filtered list, not the full input, together with the block's id,
            // sizes, domain service and click listener.
            BlockState.Succeeded(
                ui = MealPlanningBlockUi(
                    uniqueId = block.uniqueId,
                    isTablet = block.isTablet,
                    mealPlannings = filteredMealPlannings,
                    isMultiAppliance = isMultiAppliance,
                    parentWidth = block.screenWidth,
                    domainService = block.domainService,
                    clickListener = block.mealPlanningBlockClickListener
                )
            )
        }
    }
}
