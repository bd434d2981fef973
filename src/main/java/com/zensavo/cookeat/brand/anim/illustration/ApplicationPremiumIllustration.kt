/*
 * Supplies the Premium variant of each per-feature illustration through the
 * ApplicationIllustration contract, mirroring ApplicationNonPremiumIllustration property for
 * property with the Premium-named objects. Each getter returns a fixed Kotlin object, so switching
 * a caller between the two sets means passing the other object, not changing any value inside it.
 * The contract types come mostly from the feature modules, and the Premium implementations come
 * from cookeat packages. Keep this file and its NonPremium counterpart in step, so that each
 * property returns the same kind of illustration in both.
 */
package com.zensavo.cookeat.brand.anim.illustration

import com.zensavo.cookeat.addons.illustration.OnAirPremiumIllustration
import com.zensavo.cookeat.addons.illustration.iotdashboard.IotDashboardPremiumIllustration
import com.zensavo.cookeat.appfeedback.illustration.AppFeedbackPremiumIllustration
import com.zensavo.cookeat.appliance.illustration.ApplianceSelectionPremiumIllustration
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationPremiumIllustration
import com.zensavo.cookeat.comments.illustration.CommentListIllustration
import com.zensavo.cookeat.comments.illustration.CommentListPremiumIllustration
import com.zensavo.cookeat.dislikedfood.illustration.DislikedFoodIllustration
import com.zensavo.cookeat.dislikedfood.illustration.DislikedFoodPremiumIllustration
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.inspiration.illustration.InspirationPremiumIllustration
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.myuniverse.illustration.MyUniversePremiumIllustration
import com.zensavo.cookeat.onboarding.v2.illustration.OnBoardingV2PremiumIllustration
import com.zensavo.cookeat.pack.illustration.PackV2Illustration
import com.zensavo.cookeat.pack.illustration.PackV2PremiumIllustration
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixIllustration
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.AppliancePremiumIllustration
import com.zensavo.cookeat.recipe.detail.illustration.RecipeDetailPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.foodcooking.FoodCookingPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.healthy.RecipesHealthyPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.loading.RecipesLoadingPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.myfridge.MyFridgePremiumIllustration
import com.zensavo.cookeat.recipes.illustration.nutritionalinformation.NutritionalInformationPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.personalizedadaptation.PersonalizedAdaptationPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.profilepartner.PartnerPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.search.SearchRecipesPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.tile.RecipeTilePremiumIllustration
import com.zensavo.cookeat.shoppinglist.ui.illustration.ShoppingListIllustration
import com.zensavo.cookeat.shoppinglist.ui.illustration.ShoppingListPremiumIllustration
import com.zensavo.cookeat.user.illustration.logincitement.LogIncitementPremiumIllustration
import com.zensavo.cookeat.widget.wheel.weighing.illustration.WeighingIllustration
import com.zensavo.cookeat.widget.wheel.weighing.illustration.WeighingPremiumIllustration
import com.zensavo.modappfeedback.ui.illustration.AppFeedbackIllustration
import com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration.ApplianceSelectionIllustration
import com.zensavo.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration
import com.zensavo.modrecipes.ui.healthy.illustration.RecipesHealthyIllustration
import com.zensavo.modrecipes.ui.loading.illustration.RecipesLoadingIllustration
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetPremiumIllustration
import com.zensavo.modrecipes.ui.myfridge.illustration.MyFridgeIllustration
import com.zensavo.modrecipes.ui.nutritionalinformation.illustration.NutritionalInformationIllustration
import com.zensavo.modrecipes.ui.partner.ui.illustration.PartnerIllustration
import com.zensavo.modrecipes.ui.personalizedadaptation.illustration.PersonalizedAdaptationIllustration
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration
import com.zensavo.modrecipes.ui.recipes.illustration.SearchRecipesIllustration
import com.zensavo.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration
import com.zensavo.moduser.ui.incitement.illustration.LogIncitementIllustration

/**
 * Holds no state and is a single instance, so it can be read from anywhere. Because every property
 * is a getter with no backing field, loading this object does not initialize the Premium
 * illustration objects it names. Each one is loaded on the first read of its own property.
 */
object ApplicationPremiumIllustration : ApplicationIllustration {

    /**
     * Typed as the concrete AppliancePremiumIllustration, matching the concrete typing in the
     * NonPremium set. A direct reader of ApplicationPremiumIllustration gets the Premium type
     * itself, while readers through the interface get the interface's declared type. The same
     * holds for onAirIllustration and onBoardingV2Illustration.
     */
    override val applianceIllustration: AppliancePremiumIllustration
        get() = AppliancePremiumIllustration

    override val onAirIllustration: OnAirPremiumIllustration
        get() = OnAirPremiumIllustration

    /**
     * From this property on, the declared type is the shared feature type. The Premium object
     * returned must implement it, which lets feature code work with either set without knowing
     * which one it holds.
     */
    override val myUniverseIllustration: MyUniverseIllustration
        get() = MyUniversePremiumIllustration

    override val onBoardingV2Illustration: OnBoardingV2PremiumIllustration
        get() = OnBoardingV2PremiumIllustration

    override val bottomNavigationIllustration: BottomNavigationIllustration
        get() = BottomNavigationPremiumIllustration

    override val perfectMixIllustration: PerfectMixIllustration
        get() = PerfectMixPremiumIllustration

    override val shoppingListIllustration: ShoppingListIllustration
        get() = ShoppingListPremiumIllustration

    override val recipesHealthyIllustration: RecipesHealthyIllustration
        get() = RecipesHealthyPremiumIllustration

    override val recipesLoadingIllustration: RecipesLoadingIllustration
        get() = RecipesLoadingPremiumIllustration

    override val searchRecipesIllustration: SearchRecipesIllustration
        get() = SearchRecipesPremiumIllustration

    /**
     * The IotDashboardIllustration contract lives in the modrecipes recipe sbs package, while
     * IotDashboardPremiumIllustration comes from the addons iotdashboard package. A change to that
     * contract has to be carried into both variants.
     */
    override val iotDashboardIllustration: IotDashboardIllustration
        get() = IotDashboardPremiumIllustration

    override val recipeDetailIllustration: RecipeDetailIllustration
        get() = RecipeDetailPremiumIllustration

    override val profilePartnerIllustration: PartnerIllustration
        get() = PartnerPremiumIllustration

    override val commentListIllustration: CommentListIllustration
        get() = CommentListPremiumIllustration

    override val nutritionalInformationIllustration: NutritionalInformationIllustration
        get() = NutritionalInformationPremiumIllustration

    override val myFridgeIllustration: MyFridgeIllustration
        get() = MyFridgePremiumIllustration

    override val logIncitementIllustration: LogIncitementIllustration
        get() = LogIncitementPremiumIllustration

    override val dislikedFoodIllustration: DislikedFoodIllustration
        get() = DislikedFoodPremiumIllustration

    /**
     * Separate from applianceIllustration: this property uses the selectionv3 contract from
     * modapplianceselection, and its Premium object lives under cookeat.appliance rather than
     * productdomain.
     */
    override val applianceSelectionIllustration: ApplianceSelectionIllustration
        get() = ApplianceSelectionPremiumIllustration

    override val personalizedAdaptationIllustration: PersonalizedAdaptationIllustration
        get() = PersonalizedAdaptationPremiumIllustration

    override val recipeTileIllustration: RecipeTileIllustration
        get() = RecipeTilePremiumIllustration

    override val foodCookingIllustration: FoodCookingIllustration
        get() = FoodCookingPremiumIllustration

    override val weighingIllustration: WeighingIllustration
        get() = WeighingPremiumIllustration

    override val appFeedbackIllustration: AppFeedbackIllustration
        get() = AppFeedbackPremiumIllustration

    override val packV2Illustration: PackV2Illustration
        get() = PackV2PremiumIllustration

    /**
     * Named for meal planning, but it returns the Premium action bottom sheet illustration from
     * the mealplanning.bottomsheet package. Keep the name in line with
     * actionMealPlanningIllustration in the NonPremium object.
     */
    override val actionMealPlanningIllustration: ActionBottomSheetIllustration
        get() = ActionBottomSheetPremiumIllustration

    /**
     * The last override. Every property of ApplicationIllustration that has no default must appear
     * here and in ApplicationNonPremiumIllustration, or that object fails to compile.
     */
    override val inspirationIllustration: InspirationIllustration
        get() = InspirationPremiumIllustration
}
