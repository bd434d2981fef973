package com.zensavo.cookeat.mealplanning.repository

import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The user's meal plan. Dates are yyyy-MM-dd.
 */
interface MealPlanningRepository {

    /**
     * Emits after each change of the plan made through this repository.
     */
    val mealPlanningChanges: Observable<Unit>

    /**
     * The meals planned from startDate to endDate, both included, by date.
     */
    fun getMealPlannings(startDate: String, endDate: String): Single<List<MealPlanning>>

    fun addMealPlanning(recipeVariantId: String, plannedDate: String, isPersonalizedAdaptation: Boolean): Completable

    fun updateMealPlanning(mealPlanningId: String, plannedDate: String): Completable

    fun deleteMealPlanning(mealPlanningId: String): Completable
}
