/*
 * Drives the range-picking calendar through the MVI base class. A Create lifecycle event becomes a
 * load action and a Dismiss intent becomes a close action. Each action's result becomes either a
 * partial state, reduced into the screen state, or a one-time event. Loading fetches the meals
 * from the first day of the current month to the last day of the third month. A failed fetch is
 * replaced by an empty list, so the calendar still leaves Loading. Closing records an analytics
 * event before emitting the chosen range.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarEvent
import com.zensavo.cookeat.mealplanning.shopplinglist.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarState
import com.zensavo.cookeat.mealplanning.shopplinglist.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarState.ShoppingListCalendarState
import com.zensavo.cookeat.mealplanning.shopplinglist.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarUserIntent
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.cookeat.mealplanning.utils.toDcpDateFormat
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable

/**
 * The calendar of the meal-plan shopping list: loads the meals planned from the first day of the
 * current month over [MONTHS_SHOWN] months, and closes with the range the user picked.
 */
class MealPlanningShoppingListCalendarViewModel(
    private val mealPlanningRepository: MealPlanningRepository,
    private val eventCollector: GSEventCollector
) : AbsMviViewModel<MealPlanningShoppingListCalendarUserIntent,
        MealPlanningShoppingListCalendarViewModel.Action,
        MealPlanningShoppingListCalendarViewModel.ActionResult,
        MealPlanningShoppingListCalendarViewModel.PartialState,
        MealPlanningShoppingListCalendarState,
        MealPlanningShoppingListCalendarEvent>() {

    sealed class Action : MviAction {
        object LoadMealPlannings : Action()
        data class Close(val startDate: CalendarDay, val endDate: CalendarDay) : Action()
    }

    /**
     * Only the load result changes the state; the close result becomes an event, which is why
     * PartialState has a single case.
     */
    sealed class ActionResult : MviActionResult {
        data class MealPlanningsLoaded(val mealPlannings: List<MealPlanning>) : ActionResult()
        data class Close(val startDate: CalendarDay, val endDate: CalendarDay) : ActionResult()
    }

    sealed class PartialState : MviPartialState {
        data class MealPlanningsLoaded(val mealPlannings: List<MealPlanning>) : PartialState()
    }

    /**
     * Stays Loading until the first fetch result arrives.
     */
    override fun createInitialState() = MealPlanningShoppingListCalendarState(ShoppingListCalendarState.Loading)

    override fun userIntentToActions(userIntent: MealPlanningShoppingListCalendarUserIntent): List<Action> =
        when (userIntent) {
            is MealPlanningShoppingListCalendarUserIntent.Dismiss -> listOf(Action.Close(userIntent.startDate, userIntent.endDate))
        }

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<Action> =
        when (lifecycleEvent) {
            // Only Create starts a load; other lifecycle events produce no action.
            MviLifecycleEvent.Create -> listOf(Action.LoadMealPlannings)
            else -> emptyList()
        }

    override fun actionToActionResult(action: Action): Observable<ActionResult> =
        when (action) {
            Action.LoadMealPlannings -> {
                val firstDay = MealPlanningDateUtils.getFirstDayOfMonth(CalendarDay.today())
                // From 1 April, plus three months gives 1 July, and minus one day gives 30 June,
                // the last day of the third month shown.
                val lastDay = CalendarDay.from(firstDay.date.plusMonths(MONTHS_SHOWN).minusDays(1))
                mealPlanningRepository.getMealPlannings(firstDay.toDcpDateFormat(), lastDay.toDcpDateFormat())
                    .onErrorReturnItem(emptyList())
                    .map<ActionResult> { ActionResult.MealPlanningsLoaded(it) }
                    .toObservable()
            }
            is Action.Close -> {
                // The analytics event is collected while the action is handled, before the close
                // event is published.
                eventCollector.collectEvent(
                    MealPlanningShoppingListAnalyticsDictionary.CustomEvent.ButtonTouchedInside.MealPlanningShoppingListDateRange.toGsEvent()
                )
                Observable.just(ActionResult.Close(action.startDate, action.endDate))
            }
        }

    override fun handleActionResult(actionResult: ActionResult) {
        when (actionResult) {
            is ActionResult.MealPlanningsLoaded -> publishPartialState(PartialState.MealPlanningsLoaded(actionResult.mealPlannings))
            is ActionResult.Close -> publishEvent(MealPlanningShoppingListCalendarEvent.Close(actionResult.startDate, actionResult.endDate))
        }
    }

    /**
     * Each load replaces the meal list. startDate is always set to null here, which the state
     * reads as today being selected.
     */
    override fun reduce(currentState: MealPlanningShoppingListCalendarState, partialState: PartialState) =
        when (partialState) {
            is PartialState.MealPlanningsLoaded -> currentState.copy(
                shoppingListCalendarState = ShoppingListCalendarState.MealPlanningsLoaded(partialState.mealPlannings, null)
            )
        }

    private companion object {
        const val MONTHS_SHOWN = 3L
    }
}
