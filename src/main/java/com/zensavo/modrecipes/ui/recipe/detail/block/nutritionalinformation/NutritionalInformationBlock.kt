/*
 * Presents the nutritional information block of a recipe detail screen. onRecipeLoaded reads the
 * recipe's nutrition, works out energy per part, and either fills and shows the view or hides it.
 * It also builds the detail sheet data and keeps it in currentNutritionalInformationSheetData. The
 * see-all and score-image clicks go through subjects that are subscribed at construction and
 * throttled. On the main thread they then open the sheet with the stored data. The sheet only
 * opens if onRecipeLoaded has run before the click.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.nutritionalinformation

import android.view.View
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.api.beans.get.RecipesNutrition
import com.zensavo.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient
import com.zensavo.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.get.RecipesUnit
import com.zensavo.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent
import com.zensavo.modrecipes.ui.extension.toImage
import com.zensavo.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetNutrientData
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.nutritionalinformation.extension.shouldDisplayNutritionalInformationBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.nutritionalinformation.model.NutritionalInformationModel
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Action name sent with the analytics event for a see-all click.
 */
private const val SEE_ALL_BUTTON_TOUCHED_INSIDE_ACTION = "nutritional_info_see_all"

class NutritionalInformationBlock(
    private val view: NutritionalInformationContract.View,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase,
    private val eventCollector: GSEventCollector
) : NutritionalInformationContract.Presenter {

    /**
     * Both subjects are subscribed in init, before any click can be pushed. Being public, any
     * holder of the block can also emit into them to open the sheet.
     */
    val seeAllClicksSubject: Subject<Unit> = PublishSubject.create<Unit>()
    val scoreImageClicksSubject: Subject<Unit> = PublishSubject.create<Unit>()

    /**
     * Stays null until the first onRecipeLoaded and is replaced on each later load.
     * goToNutritionalInformationSheet reads it when a click arrives.
     */
    var currentNutritionalInformationSheetData: NutritionalInformationSheetData? = null

    /**
     * Sets up the click pipelines once per instance, so the click callbacks have subscribers from
     * the start.
     */
    init {
        listenToSeeAllClicks()
        listenToScoreImageClicks()
    }

    /**
     * A recipe with no nutrition gives null values and an empty nutrient list. The block is then
     * hidden, and the sheet data still gets built with nulls. Top-level nutrients are sorted by
     * their order before the sheet is built.
     */
    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        val partUnit: RecipesUnit? = recipe.yield?.unit
        val nutrition: RecipesNutrition? = recipe.nutrition
        val energyPer100gValue: Float? = nutrition?.energyPer100gValue
        val nutritionalIndicatorScoreKey: String? = nutrition?.nutritionalIndicator?.key
        val nutritionalIndicatorScoreName: String? = nutrition?.nutritionalIndicator?.name
        val hierarchicalNutrients: List<RecipesNutritionHierarchicalNutrient> = nutrition?.hierarchicalNutrients ?: emptyList()
        val partWeight: Int? = nutrition?.partWeight
        val nutritionalIndicator = nutrition?.nutritionalIndicator
        val shouldDisplayNutritionalInformationBlock: Boolean = recipe.shouldDisplayNutritionalInformationBlock()
        // Example: 250 per 100 g with a part weight of 320 gives 250 * 3.2 = 800. It is null if
        // either input is missing.
        val energyPerPartValue: Float? = energyPer100gToPerPart(energyPer100gValue, partWeight)

        configureView(shouldDisplayNutritionalInformationBlock, nutritionalIndicator, energyPerPartValue, nutritionalIndicatorScoreKey, nutritionalIndicatorScoreName, partUnit)
        updateSheetData(energyPer100gValue, energyPerPartValue, nutritionalIndicatorScoreKey, nutritionalIndicatorScoreName, nutritionalIndicator, partWeight, partUnit, hierarchicalNutrients.sortedBy { it.order })
    }

    /**
     * Recipe start state has no effect on this block.
     */
    override fun onRecipeStateChanged(recipeStarted: Boolean) {
    }

    override fun onSeeAllClick() {
        seeAllClicksSubject.onNext(Unit)
    }

    override fun onScoreImageClick() {
        scoreImageClicksSubject.onNext(Unit)
    }

    override val type get() = RecipeDetailBlock.TYPE.NUTRITIONAL_INFORMATION

    fun setNutritionalInformationActionListener(listener: NutritionalInformationWidget.NutritionalInformationActionListener) {
        view.setNutritionalInformationActionListener(listener)
    }

    private fun configureView(shouldDisplayNutritionalInformationBlock: Boolean, nutritionalIndicator: RecipesNutritionNutritionalIndicator?, energyPerPartValue: Float?, nutritionalIndicatorScoreKey: String?, nutritionalIndicatorScoreName: String?, partUnit: RecipesUnit?) {
        // Shown only when the recipe-level check passes and both energy per 100 g and part weight
        // exist, since energyPerPartValue needs both. Otherwise the view is set to GONE.
        if (shouldDisplayNutritionalInformationBlock && energyPerPartValue != null) {
            // Null when the recipe has no nutritional indicator, so the model can carry no image.
            val imageId = nutritionalIndicator
                    ?.toImage(getRecipeDetailIllustration.invoke())
            val nutritionalInformationModel = NutritionalInformationModel(imageId, energyPerPartValue, nutritionalIndicatorScoreKey, nutritionalIndicatorScoreName, partUnit)
            view.setNutritionalInformation(nutritionalInformationModel)
            view.setNutritionalInformationButtonResId(getRecipeDetailIllustration.invoke().getInfoResId())
            view.updateVisibility(View.VISIBLE)
        } else {
            view.updateVisibility(View.GONE)
        }
    }

    private fun updateSheetData(energyPer100gValue: Float?, energyPerPartValue: Float?, nutritionalIndicatorScoreKey: String?, nutritionalIndicatorScoreName: String?, nutritionalIndicator: RecipesNutritionNutritionalIndicator?, partWeight: Int?, partUnit: RecipesUnit?, hierarchicalNutrients: List<RecipesNutritionHierarchicalNutrient>) {
        // The sheet variant depends only on whether a score key exists. Without one it is
        // energy-only, and with one the score name and image are added. It is built even when
        // configureView hid the block.
        currentNutritionalInformationSheetData = if (nutritionalIndicatorScoreKey == null) {
            val nutritionalInformationItems = hierarchicalNutrients.mapNotNull { it.toSheetData(partWeight) }
            NutritionalInformationSheetData.NutritionalInformationEnergySheetData(energyPerPartValue, energyPer100gValue, partUnit, nutritionalInformationItems)
        } else {
            val imageId = nutritionalIndicator
                ?.toImage(getRecipeDetailIllustration.invoke())
            val nutritionalInformationItems = hierarchicalNutrients.mapNotNull { it.toSheetData(partWeight) }
            NutritionalInformationSheetData.NutritionalInformationScoreEnergySheetData(nutritionalIndicatorScoreKey, nutritionalIndicatorScoreName, imageId, energyPerPartValue, energyPer100gValue, partUnit, nutritionalInformationItems)
        }
    }

    /**
     * Returns null, dropping the nutrient, when its name, unit abbreviation or a numeric per-100 g
     * value is missing, or when partWeight is null. With no part weight every nutrient is dropped.
     * Example: "12.5" per 100 g with part weight 200 gives 25 per part, while "n/a" fails
     * toFloatOrNull and is dropped. Children are converted the same way and sorted by order, and a
     * dropped parent takes its children with it.
     */
    private fun RecipesNutritionHierarchicalNutrient.toSheetData(partWeight: Int?): NutritionalInformationSheetNutrientData? {

        val name = this.name ?: return null
        val valuePer100g =
            this.valuePer100g?.toFloatOrNull() ?: return null
        val abbreviation = this.unit?.abbreviation ?: return null
        val order = this.order
        val valuePerPart =
            energyPer100gToPerPart(valuePer100g, partWeight) ?: return null

        val subNutrients = this.hierarchicalNutrients
            .mapNotNull { nutrient -> nutrient.toSheetData(partWeight) }
            .sortedBy { it.order }

        return NutritionalInformationSheetNutrientData(name, valuePerPart, valuePer100g, abbreviation, order, subNutrients)
    }

    /**
     * throttleFirst keeps only the first click in each 300 ms window. The analytics event is
     * recorded before observeOn, on the throttle's scheduler, and navigation is moved to the main
     * thread. Outside search, the event carries an empty query id and position -1.
     */
    private fun listenToSeeAllClicks() {
        seeAllClicksSubject
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext {
                val searchQueryId: String = if (isInSearch.invoke()) getCurrentQueryId.invoke() else ""
                val searchPosition = if (isInSearch.invoke()) getRecipeSearchPosition.invoke() else -1
                RecipesUiButtonTouchInsideEvent(SEE_ALL_BUTTON_TOUCHED_INSIDE_ACTION, searchQueryId, searchPosition).apply {
                    eventCollector.collectEvent(this)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { goToNutritionalInformationSheet() },
                onError = { Timber.e(it) })
            .ignoreDisposable()
    }

    /**
     * Same throttling and main-thread navigation as see-all, but no analytics event is sent.
     */
    private fun listenToScoreImageClicks() {
        scoreImageClicksSubject
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { goToNutritionalInformationSheet() },
                onError = { Timber.e(it) })
            .ignoreDisposable()
    }

    /**
     * A click that arrives before any recipe has loaded only logs an error and opens nothing.
     */
    private fun goToNutritionalInformationSheet() {
        currentNutritionalInformationSheetData?.let {
            view.goToNutritionalInformationSheet(it)
        } ?: Timber.e("Something wrong happen, the NutritionalInformationSheetData value has not been processed")
    }

    // Converts a value given per 100 g into the value for one part of the given weight
    fun energyPer100gToPerPart(energyPer100gValue: Float?, partWeight: Int?): Float? {
        // Dividing by 100f keeps the ratio fractional. Example: 80 per 100 g with a 150 g part
        // gives 80 * 1.5 = 120, where integer division would give 80 * 1.
        return if (energyPer100gValue != null && partWeight != null) energyPer100gValue * (partWeight / 100f) else null
    }
}
