/*
 * A bottom sheet that opens expanded and selects the meal's current date, or today. It fetches the
 * meals planned over three months from the start of the current month to dot the calendar. On
 * validation it sends an add or an update, depending on the PlanData it was created with. The
 * decorations are rebuilt from plannedDays both when the selection changes and when the fetch
 * finishes, so those two paths share that list. Every subscription goes into one
 * CompositeDisposable, which is cleared with the view, so no result is handled after the view is
 * gone.
 */
package com.zensavo.cookeat.mealplanning.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.cookeat.mealplanning.utils.toDcpDateFormat
import com.zensavo.modrecipes.ui.mealplanning.calendar.CalendarDotParams
import com.zensavo.modrecipes.ui.mealplanning.calendar.CalendarUtils
import com.zensavo.modrecipes.ui.mealplanning.plan.PlanData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Plans a recipe for the day picked on a calendar (dots on the days already planned), or moves a
 * planned meal to another day. Days before today cannot be chosen.
 */
class PlanMealBottomSheetFragment : BottomSheetDialogFragment() {

    private val mealPlanningRepository: MealPlanningRepository by inject()
    private val disposables = CompositeDisposable()
    /**
     * Read lazily from the arguments that newInstance sets; a fragment built any other way throws
     * the first time this is read.
     */
    private val planData: PlanData by lazy { requireArguments().getParcelable<PlanData>(KEY_PLAN_DATA)!! }
    /**
     * Stays empty until the fetch succeeds, so the first decoration shows no dots; after a failed
     * fetch it stays empty.
     */
    private var plannedDays: List<CalendarDay> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottom_sheet_plan_meal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expanding on show keeps the whole calendar visible instead of stopping at the sheet's
        // collapsed height.
        dialog?.setOnShowListener { (it as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED }
        val calendar = view.findViewById<MaterialCalendarView>(R.id.cvPlanMeal)
        CalendarUtils.setup(calendar)
        view.findViewById<TextView>(R.id.tvPlanMealTitle).setText(
            if (planData is PlanData.Modify) R.string.common_mealplanning_plan_modify_title else R.string.common_mealplanning_plan_add_title
        )
        // A Modify with an empty initialPlannedDate falls back to today, just as an Add does.
        val initialDay = (planData as? PlanData.Modify)?.initialPlannedDate
            ?.takeIf { it.isNotEmpty() }
            ?.let { MealPlanningDateUtils.toCalendarDay(it) }
            ?: CalendarDay.today()
        calendar.setSelectedDate(initialDay)
        // Redecorating on each change moves the selected-day decoration and updates the past-day
        // notice.
        calendar.setOnDateChangedListener { _, _, _ -> decorate(calendar) }
        view.findViewById<Button>(R.id.btPlanMealValidate).setOnClickListener { validate(calendar.selectedDate) }
        loadPlannedDays(calendar)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun loadPlannedDays(calendar: MaterialCalendarView) {
        val firstDay = MealPlanningDateUtils.getFirstDayOfMonth(CalendarDay.today())
        // With CALENDAR_MONTHS = 3 and today in mid-March, firstDay is 1 March and lastDay is 1
        // June minus one day, which is 31 May, so the range covers whole months.
        val lastDay = CalendarDay.from(firstDay.date.plusMonths(CALENDAR_MONTHS).minusDays(1))
        mealPlanningRepository.getMealPlannings(firstDay.toDcpDateFormat(), lastDay.toDcpDateFormat())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onSuccess = { mealPlannings ->
                plannedDays = mealPlannings.map { MealPlanningDateUtils.toCalendarDay(it.plannedDate) }
                decorate(calendar)
            })
            .addTo(disposables)
    }

    private fun decorate(calendar: MaterialCalendarView) {
        // Removing first makes repeated calls replace the decorators instead of stacking them.
        calendar.removeDecorators()
        // When withContext gives null, the calendar stays without decorations.
        CalendarDotParams.withContext(context, disablePastDays = true)?.let {
            calendar.addDecorators(it.getDecorator(plannedDays, calendar.selectedDate))
        }
        // The notice shows only when the selected day is before today; a null selection hides it.
        view?.findViewById<TextView>(R.id.tvPlanMealPastDay)?.isVisible = calendar.selectedDate?.isBefore(CalendarDay.today()) == true
    }

    private fun validate(day: CalendarDay?) {
        // A null or past day does nothing, so a past selection cannot be planned even though the
        // calendar can hold it.
        if (day == null || day.isBefore(CalendarDay.today())) return
        val plannedDate = day.toDcpDateFormat()
        val request = when (val data = planData) {
            is PlanData.Add -> mealPlanningRepository.addMealPlanning(data.recipeVariantId, plannedDate, data.isPersonalizedAdaptation)
            is PlanData.Modify -> mealPlanningRepository.updateMealPlanning(data.mealPlanningId, plannedDate)
        }
        // On success the snackbar is attached to the activity's content, because the sheet is
        // dismissed right after. On error it is shown on the sheet, which stays open so another
        // day can be tried.
        request.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view?.let { root -> Snackbar.make(root, R.string.common_mealplanning_plan_error, Snackbar.LENGTH_LONG).show() }
                },
                onComplete = {
                    activity?.findViewById<View>(android.R.id.content)?.let { content ->
                        Snackbar.make(content, R.string.common_mealplanning_plan_success, Snackbar.LENGTH_LONG).show()
                    }
                    dismiss()
                }
            )
            .addTo(disposables)
    }

    companion object {
        val TAG: String = PlanMealBottomSheetFragment::class.java.simpleName
        private const val KEY_PLAN_DATA = "KEY_PLAN_DATA"
        private const val CALENDAR_MONTHS = 3L

        /**
         * Stores the PlanData under KEY_PLAN_DATA, the key that planData reads back.
         */
        fun newInstance(planData: PlanData) = PlanMealBottomSheetFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_PLAN_DATA, planData) }
        }
    }
}
