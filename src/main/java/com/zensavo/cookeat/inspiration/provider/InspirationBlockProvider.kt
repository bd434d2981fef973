/*
 * Builds the four blocks of the inspiration feed and turns their clicks into navigation. Each
 * getBlocks call works out the layout inputs the blocks share: whether the device is a tablet, one
 * tile width from the screen width, and whether more than one appliance is selected. It hands
 * these values to the blocks that need them. Clicks come back through lambdas and two listener
 * objects, and all of them end in goTo, which asks NavigationManager to open a tag, with its
 * parameters, from the activity. The listeners are properties, so they are created with the
 * provider and exist before getBlocks can run.
 */
package com.zensavo.cookeat.inspiration.provider

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.extension.screenDimension
import com.zensavo.cookeat.inspiration.InspirationBottomSheetClickListener
import com.zensavo.cookeat.inspiration.block.mealplanning.MealPlanningBlock
import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.MealPlanningAdapterItem
import com.zensavo.cookeat.inspiration.block.news.NewsBlock
import com.zensavo.cookeat.inspiration.block.pack.PackBlock
import com.zensavo.cookeat.inspiration.block.pack.model.PackItemView
import com.zensavo.cookeat.inspiration.block.pack.usecase.GetInspirationPackUseCase
import com.zensavo.cookeat.inspiration.block.recommendation.RecommendationBlock
import com.zensavo.cookeat.inspiration.block.utils.TileUtils
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockProvider
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnews.api.NewsRepository
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.recommendation.RecommendationService
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.analytics.MealPlanningAnalyticsDictionary
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase

/**
 * The blocks of the inspiration feed, top to bottom: the latest news, today's planned meals, the
 * recommendations, the packs. Their screens open from [activity].
 */
class InspirationBlockProvider(
    private val activity: Activity,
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
) : BlockProvider {

    /**
     * Each block's uniqueId: distinct on the feed.
     */
    enum class BlockType(val uniqueId: Int) {
        /**
         * The ids only need to stay distinct; they do not follow the feed order, since
         * MealPlanning has 4 but is second in getBlocks' list.
         */
        News(1), Recommendation(2), Pack(3), MealPlanning(4)
    }

    override fun getBlocks(): List<Block> {
        val isTablet = activity.isTablet()
        // The recommendation and pack rows share this width; TileUtils derives it from the screen
        // width and the span count that isTablet selects, 2.2 on phones and 3.2 on tablets.
        val tileWidth = TileUtils.getInspirationTileWidth(
            activity = activity,
            isTablet = isTablet,
            screenSize = activity.screenDimension().x,
            smartphoneSpanCount = 2.2f,
            tabletSpanCount = 3.2f
        )
        // True only with two or more selected appliances; none or one gives false. The blocks
        // receive it as a plain value, so they keep the count as it was when this call ran.
        val isMultiAppliance = getSelectedAppliance().size > 1
        // Meal planning gets the raw screen width and isTablet instead of tileWidth, so it sizes
        // its own row.
        return listOf(
            NewsBlock(BlockType.News.uniqueId, newsRepository) { newsId ->
                goTo(CookeatNavigationDictionary.NewsArticlePath.TAG, NavigationParameter(CookeatNavigationDictionary.NewsArticlePath.EXTRA_ID, newsId))
            },
            MealPlanningBlock(
                BlockType.MealPlanning.uniqueId,
                mealPlanningRepository,
                isMealPlanningServiceEnabled,
                isMultiAppliance,
                isTablet,
                activity.screenDimension().x,
                domainService,
                eventCollector,
                mealPlanningClickListener
            ),
            RecommendationBlock(BlockType.Recommendation.uniqueId, recommendationService, isMultiAppliance, tileWidth, domainService) {
                // Opens the recommendation detail screen with no parameter, whichever
                // recommendation was tapped.
                goTo(CookeatNavigationDictionary.RecommendationDetailPath.TAG)
            },
            PackBlock(
                BlockType.Pack.uniqueId,
                getInspirationPack,
                isMultiAppliance,
                tileWidth,
                domainService,
                inspirationIllustration,
                packClickListener
            )
        )
    }

    private val mealPlanningClickListener = object : MealPlanningBlock.OnMealPlanningBlockClickListener {
        // Free meals never reach here, since only Recipe items carry a variant id and domain for
        // the recipe screen; the personalised flag travels as the text "true" or "false".
        override fun onRecipeClick(item: MealPlanningAdapterItem.Recipe) {
            goTo(
                CookeatNavigationDictionary.CktRecipeDetailPath.TAG,
                NavigationParameter(CookeatNavigationDictionary.CktRecipeDetailPath.EXTRA_VARIANT_ID, item.recipeVariantId),
                NavigationParameter(CookeatNavigationDictionary.CktRecipeDetailPath.EXTRA_DOMAIN, item.domain),
                NavigationParameter(CookeatNavigationDictionary.CktRecipeDetailPath.EXTRA_IS_PERSONAL, item.isPersonalizedAdaptation.toString())
            )
        }

        /**
         * The meal's actions, as the plan offers them.
         */
        override fun onMoreClick(item: MealPlanningAdapterItem) {
            // The meal actions sheet needs an AppCompatActivity; with a plain Activity the tap
            // does nothing. The local name shadows the property on purpose of the cast.
            val activity = activity as? AppCompatActivity ?: return
            // The when is an expression with no else, so it must cover every item kind; adding one
            // means choosing its display name here.
            val name = when (item) {
                is MealPlanningAdapterItem.Recipe -> item.name
                is MealPlanningAdapterItem.Free -> item.title
            }
            // A new sheet listener is built per tap; Free items pass false for the personalised
            // flag because only Recipe has it.
            InspirationBottomSheetClickListener(
                activity, name, mealPlanningRepository, shoppingListRepository, planRecipeService, isMealPlanningServiceEnabled, eventCollector
            ).showMealActions(
                item.recipeVariantId, item.mealPlanningId, item.plannedDate,
                (item as? MealPlanningAdapterItem.Recipe)?.isPersonalizedAdaptation ?: false, getActionMealPlanningIllustration
            )
        }

        // The analytics event is collected before navigating, so it is sent even if the meal
        // planning screen fails to open.
        override fun onMealPlanningClick() {
            eventCollector.collectEvent(MealPlanningAnalyticsDictionary.CustomEvent.ButtonTouchedInside.AllMealPlanningClick.toGsEvent())
            goTo(CookeatNavigationDictionary.MealPlanningPath.TAG)
        }
    }

    private val packClickListener = object : PackBlock.OnPackBlockClickListener {
        override fun onPackClick(item: PackItemView) {
            // A pack opens its detail screen by key, and the SeeAll tile goes through
            // onSeeAllPacksClick, so both see-all entry points reach the same packs list.
            when (item) {
                is PackItemView.PackItem -> goTo(
                    CookeatNavigationDictionary.CktPackDetailPath.TAG,
                    NavigationParameter(CookeatNavigationDictionary.CktPackDetailPath.EXTRA_PACK_KEY, item.key)
                )
                PackItemView.SeeAll -> onSeeAllPacksClick()
            }
        }

        override fun onSeeAllPacksClick() {
            goTo(CookeatNavigationDictionary.PacksListPath.TAG)
        }
    }

    /**
     * The vararg is spread back into NavigationManager.goTo; with no parameters only the tag is
     * sent.
     */
    private fun goTo(tag: String, vararg parameters: NavigationParameter) {
        NavigationManager.getInstance().goTo(activity, tag, *parameters)
    }
}
