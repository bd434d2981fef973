package com.zensavo.cookeat.inspiration.block.mealplanning

import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.MealPlanningAdapterItem
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import io.reactivex.Observable

/**
 * Today's planned meals, in a row of the inspiration feed [screenWidth] pixels wide. The block is
 * empty while the meal planning service is off, or when nothing is planned for today.
 */
class MealPlanningBlock(
    override val uniqueId: Int,
    private val mealPlanningRepository: MealPlanningRepository,
    private val isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase,
    private val isMultiAppliance: Boolean,
    val isTablet: Boolean,
    val screenWidth: Int,
    val domainService: GSDomainService,
    val eventCollector: GSEventCollector,
    val mealPlanningBlockClickListener: OnMealPlanningBlockClickListener
) : Block {

    override fun load(): Observable<BlockState> {
        if (!isMealPlanningServiceEnabled()) {
            return Observable.just(BlockState.Empty())
        }
        val today = MealPlanningDateUtils.getCurrentDate()
        val toState = MealPlanningBlockStateMapper(this, isMultiAppliance)
        // Loaded again after each change of the plan (a meal moved or removed from its actions).
        return mealPlanningRepository.mealPlanningChanges
            .startWith(Unit)
            .switchMapSingle { mealPlanningRepository.getMealPlannings(today, today) }
            .map { toState(it) }
            .startWith(BlockState.Pending)
    }

    interface OnMealPlanningBlockClickListener {
        /**
         * A tap on a planned recipe's tile.
         */
        fun onRecipeClick(item: MealPlanningAdapterItem.Recipe)

        /**
         * A tap on a meal's more button: that meal's actions.
         */
        fun onMoreClick(item: MealPlanningAdapterItem)

        /**
         * A tap on the row's title: the plan.
         */
        fun onMealPlanningClick()
    }
}
