/*
 * Shows a bottom sheet calendar that marks the dates of the meal plannings held in the view
 * model's state, and lets the user select a range of days. render waits for the
 * MealPlanningsLoaded state before it sets up the calendar and installs the range listener. A
 * selection spanning more than one day dispatches a Dismiss intent. handleEvent reacts to a Close
 * event by passing its dates to clickListener and closing the sheet. The binding exists only
 * between onCreateView and onDestroyView, so every step that touches views first checks it.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zensavo.architecture.mvi.view.fragment.AbsMviBottomSheetDialogFragment
import com.zensavo.cookeat.calendar.CalendarUtils
import com.zensavo.cookeat.databinding.FragmentBottomSheetCalendarMealplanningBinding
import com.zensavo.cookeat.mealplanning.calendar.ui.CalendarDotParams
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.shopplinglist.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarEvent
import com.zensavo.cookeat.mealplanning.shopplinglist.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarState
import com.zensavo.cookeat.mealplanning.shopplinglist.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarUserIntent
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * Bottom sheet for picking a date range on a calendar that marks planned meals. clickListener
 * receives the first and last day of the chosen range; a sheet that the system recreates has none,
 * and closes.
 */
class MealPlanningShoppingListCalendarBottomSheetFragment(
    private val clickListener: ((startDate: CalendarDay, endDate: CalendarDay) -> Unit)? = null
) : AbsMviBottomSheetDialogFragment<MealPlanningShoppingListCalendarUserIntent,
        MealPlanningShoppingListCalendarState,
        MealPlanningShoppingListCalendarEvent>() {

    // region Fields
    private var viewBinding: FragmentBottomSheetCalendarMealplanningBinding? = null

    /**
     * The view model is resolved through Koin on first access rather than when the fragment is
     * constructed.
     */
    override val viewModel: MealPlanningShoppingListCalendarViewModel by lazy {
        getViewModel<MealPlanningShoppingListCalendarViewModel>()
    }
    // endregion

    // region Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (clickListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentBottomSheetCalendarMealplanningBinding.inflate(inflater, container, false).also { binding ->
            viewBinding = binding
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the sheet fully expanded once it is shown, so the calendar is not cut off at the
        // collapsed peek height.
        dialog?.setOnShowListener { dialog ->
            val dialogConcrete = dialog as? BottomSheetDialog
            dialogConcrete?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views, and render then returns early until a
        // new view is created.
        viewBinding = null
    }
    // endregion

    // region MVI implementation
    override fun handleEvent(event: MealPlanningShoppingListCalendarEvent) {
        when (event) {
            is MealPlanningShoppingListCalendarEvent.Close -> {
                // The listener runs before dismiss, so the caller gets the range while the
                // fragment is still attached; with no listener the sheet only closes.
                clickListener?.invoke(event.startDate, event.endDate)
                dismiss()
            }
        }
    }

    override fun render(state: MealPlanningShoppingListCalendarState) {
        // States can still arrive while no view exists, and they are ignored until one does.
        val binding = viewBinding ?: return
        when (state.shoppingListCalendarState) {
            MealPlanningShoppingListCalendarState.ShoppingListCalendarState.Loading -> {
                binding.vMealPlanningCalendarDateSelectionLoader.show()
            }
            is MealPlanningShoppingListCalendarState.ShoppingListCalendarState.MealPlanningsLoaded -> {
                binding.vMealPlanningCalendarDateSelectionLoader.hide()
                val mealPlannings = state.shoppingListCalendarState.recipes
                // If the state has no start date, today becomes the day the calendar highlights.
                val currentSelectedDay = state.shoppingListCalendarState.startDate ?: CalendarDay.today()
                setupCalendar(mealPlannings, currentSelectedDay)
            }
        }
    }
    // endregion

    // region Private methods
    private fun setupCalendar(mealPlanning: List<MealPlanning>, currentSelectedDay: CalendarDay) {
        // If withContext gives null, the calendar is left without dots, decorators or a range
        // listener.
        CalendarDotParams.withContext(activity)?.let { calendarInfo ->
            val recipeCalendarDot = mealPlanning.map { MealPlanningDateUtils.toCalendarDay(it.plannedDate) }

            viewBinding?.let { binding ->
                CalendarUtils.setup(binding.cvMealPlanningCalendarDateSelection)
                binding.cvMealPlanningCalendarDateSelection.addDecorators(
                    calendarInfo.getDecorator(recipeCalendarDot, currentSelectedDay)
                )
                onCalendarDateSelectedChange(binding.cvMealPlanningCalendarDateSelection, calendarInfo, recipeCalendarDot)
            }
        }
    }

    private fun onCalendarDateSelectedChange(
        calendarView: MaterialCalendarView,
        calendarInfo: CalendarDotParams,
        recipeCalendarDot: List<CalendarDay>
    ) {
        calendarView.setOnRangeSelectedListener { _, dates ->
            calendarView.removeDecorators()
            calendarView.addDecorators(
                calendarInfo.getRangeDecorator(
                    recipeCalendarDot, MealPlanningDateUtils.lastDay(dates), MealPlanningDateUtils.firstDay(dates)
                )
            )

            // A one-day range is only redrawn and the sheet stays open. For example, selecting
            // from the 3rd to the 5th yields three days, so start is the 3rd, end is the 5th, and
            // Dismiss is dispatched.
            if (dates.size > 1) {
                val start = dates.first()
                val end = dates.last()
                viewModel.dispatchUserIntent(MealPlanningShoppingListCalendarUserIntent.Dismiss(start, end))
            }
        }
    }
    // endregion

    companion object {
        private const val KEY_START_DATE = "KEY_START_DATE"

        private fun newInstance(
            startDate: String,
            clickListener: (startDate: CalendarDay, endDate: CalendarDay) -> Unit
        ): MealPlanningShoppingListCalendarBottomSheetFragment {
            return MealPlanningShoppingListCalendarBottomSheetFragment(clickListener).apply {
                // The start date goes into the arguments Bundle, so it survives recreation, while
                // the constructor listener does not.
                arguments = Bundle().apply { putString(KEY_START_DATE, startDate) }
            }
        }

        fun show(
            parentActivity: FragmentActivity,
            startDate: String,
            clickListener: (startDate: CalendarDay, endDate: CalendarDay) -> Unit
        ) {
            val fragment = newInstance(startDate, clickListener)
            // A fragment that has not yet been added has no tag, so fragment.tag passes null here.
            fragment.show(parentActivity.supportFragmentManager, fragment.tag)
        }
    }
}
