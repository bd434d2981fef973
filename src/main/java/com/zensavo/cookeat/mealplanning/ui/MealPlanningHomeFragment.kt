/*
 * Lists the meals planned over the next four weeks under a title for each day, and reloads
 * whenever the repository reports a change to the plan. Loading starts in onStart and is disposed
 * in onStop, so the list is fetched again each time the screen becomes visible. Tapping a meal
 * opens the action sheet shared with the inspiration screens. The shopping-list button opens a
 * range calendar whose dates go to the shopping-list screen, and the lists button navigates within
 * the activity's graph.
 */
package com.zensavo.cookeat.mealplanning.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.InspirationBottomSheetClickListener
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.MealPlanningShoppingListCalendarBottomSheetFragment
import com.zensavo.cookeat.mealplanning.ui.adapter.MealPlanningHomeAdapter
import com.zensavo.cookeat.mealplanning.ui.adapter.MealPlanningHomeAdapterItem
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.cookeat.mealplanning.utils.toDcpDateFormat
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The meals planned from today over [DAYS_SHOWN] days, by day. A meal's actions move it to
 * another day, remove it, or add its recipe's ingredients to a shopping list; a button makes a
 * shopping list from the meals of the days the user picks, another opens the user's lists.
 */
class MealPlanningHomeFragment : Fragment(R.layout.fragment_meal_planning_home) {

    private val mealPlanningRepository: MealPlanningRepository by inject()
    private val shoppingListRepository: ShoppingListRepository by inject()
    private val planRecipeService: PlanRecipeService by inject()
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase by inject()
    private val eventCollector: GSEventCollector by inject()
    private val isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase by inject()

    private val disposables = CompositeDisposable()
    /**
     * Created with the fragment; a tapped meal is handed to showMealActions.
     */
    private val adapter = MealPlanningHomeAdapter { showMealActions(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvMealPlanningHome).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        view.findViewById<Button>(R.id.btMealPlanningHomeShoppingList).setOnClickListener { showShoppingListCalendar() }
        // The user's shopping lists, none selected.
        view.findViewById<Button>(R.id.btMealPlanningHomeShoppingLists).setOnClickListener {
            findNavController().navigate(R.id.action_mealPlanningHome_to_mealPlanningGlobalFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        view?.findViewById<ProgressBar>(R.id.pbMealPlanningHome)?.isVisible = true
        // startWith(Unit) starts the first load at once, and each later change starts another.
        mealPlanningRepository.mealPlanningChanges
            .startWith(Unit)
            .switchMapSingle {
                // Today is read on each reload, so the range moves forward if the day changes
                // while the screen is open.
                val today = CalendarDay.today()
                mealPlanningRepository.getMealPlannings(
                    today.toDcpDateFormat(),
                    CalendarDay.from(today.date.plusDays(DAYS_SHOWN - 1)).toDcpDateFormat()
                )
                    .onErrorReturn { Timber.e(it); emptyList() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it); showMealPlannings(emptyList()) }, onNext = { showMealPlannings(it) })
            .addTo(disposables)
    }

    override fun onStop() {
        super.onStop()
        // Ends the change subscription while the screen is hidden; CompositeDisposable accepts new
        // subscriptions after clear, so onStart can subscribe again.
        disposables.clear()
    }

    private fun showMealPlannings(mealPlannings: List<MealPlanning>) {
        // Results that arrive after the view is gone are ignored.
        val root = view ?: return
        root.findViewById<ProgressBar>(R.id.pbMealPlanningHome).isVisible = false
        root.findViewById<TextView>(R.id.tvMealPlanningHomeEmpty).isVisible = mealPlannings.isEmpty()
        // groupBy keeps the order in which keys first appear, and the repository sorts by date, so
        // the days come in date order, each with a Day header before its meals.
        adapter.setItems(mealPlannings.groupBy { it.plannedDate }.flatMap { (plannedDate, meals) ->
            listOf<MealPlanningHomeAdapterItem>(MealPlanningHomeAdapterItem.Day(dayTitle(plannedDate))) +
                meals.map { MealPlanningHomeAdapterItem.Meal(it) }
        })
    }

    /**
     * "Monday 03 March", followed by "Today" or "Tomorrow" for those days.
     */
    private fun dayTitle(plannedDate: String): String {
        // An unreadable date gives an empty title.
        val readable = MealPlanningDateUtils.formatStringToReadableDate(plannedDate).orEmpty()
        val proximity = MealPlanningDateUtils.formatStringToDate(plannedDate)?.let {
            with(MealPlanningDateUtils) { it.toDateProximityIndicator() }
        } ?: -1
        // A proximity of -1 means no label; any other value is a string resource appended after a
        // middle dot.
        return if (proximity == -1) readable else "$readable · ${getString(proximity)}"
    }

    private fun showMealActions(mealPlanning: MealPlanning) {
        // Without an AppCompatActivity, nothing opens.
        val activity = activity as? AppCompatActivity ?: return
        InspirationBottomSheetClickListener(
            activity, mealPlanning.name, mealPlanningRepository, shoppingListRepository, planRecipeService, isMealPlanningServiceEnabled, eventCollector
        ).showMealActions(
            mealPlanning.recipeVariantId, mealPlanning.mealPlanningId, mealPlanning.plannedDate,
            (mealPlanning as? MealPlanning.Recipe)?.isPersonalizedAdaptation ?: false, getActionMealPlanningIllustration
        )
    }

    private fun showShoppingListCalendar() {
        val activity = activity ?: return
        // The calendar opens on the current date. The chosen range is sent as two query values in
        // the date format the repository takes, and MealPlanningShoppingListActivity reads them
        // under the same keys.
        MealPlanningShoppingListCalendarBottomSheetFragment.show(activity, MealPlanningDateUtils.getCurrentDate()) { startDate, endDate ->
            NavigationManager.getInstance().goTo(
                activity,
                CookeatNavigationDictionary.MealPlanningShoppingListPath.TAG,
                NavigationParameter(CookeatNavigationDictionary.MealPlanningShoppingListPath.EXTRA_START_DATE, startDate.toDcpDateFormat()),
                NavigationParameter(CookeatNavigationDictionary.MealPlanningShoppingListPath.EXTRA_END_DATE, endDate.toDcpDateFormat())
            )
        }
    }

    private companion object {
        const val DAYS_SHOWN = 28L
    }
}
