/*
 * The home navigation entry that opens the inspiration feed. Its title string and Lottie icon go
 * to the BottomNavigationEntry.Fragment superclass; the brand's BottomNavigationIllustration is
 * read only for that icon and is not kept. Every other constructor argument is held only so it can
 * be handed on to the feed's blocks. Each createFragment call builds a new InspirationFragment and
 * gives it a BlockPresenter. That presenter's blocks come from an InspirationBlockProvider built
 * from the activity and those held dependencies.
 */
package com.zensavo.cookeat.bottomnavigation.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.inspiration.InspirationFragment
import com.zensavo.cookeat.inspiration.block.pack.usecase.GetInspirationPackUseCase
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.inspiration.provider.InspirationBlockProvider
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.uiblock.block.BlockPresenter
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnews.api.NewsRepository
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.recommendation.RecommendationService
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase

/**
 * The inspiration feed, the home screen's first entry.
 */
class BottomNavigationInspirationEntry(
    bottomNavigationIllustration: BottomNavigationIllustration,
    private val newsRepository: NewsRepository,
    private val recommendationService: RecommendationService,
    private val getInspirationPack: GetInspirationPackUseCase,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val domainService: GSDomainService,
    private val inspirationIllustration: InspirationIllustration,
    private val mealPlanningRepository: MealPlanningRepository,
    private val isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase,
    private val eventCollector: GSEventCollector,
    private val shoppingListRepository: ShoppingListRepository,
    private val planRecipeService: PlanRecipeService,
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase
) : BottomNavigationEntry.Fragment(
    R.string.home_menu_inspiration,
    bottomNavigationIllustration.inspirationLottieAnimationResId
) {

    /**
     * Nothing is cached: each call yields a new fragment, presenter and block provider. The same
     * dependency instances are passed to every fragment this entry creates.
     */
    override fun createFragment(activity: android.app.Activity): androidx.fragment.app.Fragment =
        InspirationFragment().apply {
            // The presenter is set inside apply, before the fragment is returned to the caller.
            // The provider's arguments are positional, so their order must match
            // InspirationBlockProvider's constructor.
            setPresenter(
                BlockPresenter().withBlocks(
                    InspirationBlockProvider(
                        activity,
                        newsRepository,
                        recommendationService,
                        getInspirationPack,
                        getSelectedAppliance,
                        domainService,
                        inspirationIllustration,
                        mealPlanningRepository,
                        isMealPlanningServiceEnabled,
                        eventCollector,
                        shoppingListRepository,
                        planRecipeService,
                        getActionMealPlanningIllustration
                    )
                )
            )
        }
}
