/*
 * Supplies the NonPremium variant of each per-feature illustration through the
 * ApplicationIllustration contract, so code that holds that interface can be given this object or
 * ApplicationPremiumIllustration and get a matching set. Every property is a getter that returns a
 * fixed Kotlin object, so the mapping is decided at compile time. Nothing is chosen at run time
 * and no state is kept. Most contract types come from the feature modules (modrecipes,
 * modappfeedback, modapplianceselection, moduser), while the NonPremium objects live under cookeat
 * packages, and this file is where the two are joined.
 */
package com.zensavo.cookeat.brand.anim.illustration

import com.zensavo.cookeat.addons.illustration.OnAirNonPremiumIllustration
import com.zensavo.cookeat.addons.illustration.iotdashboard.IotDashboardNonPremiumIllustration
import com.zensavo.cookeat.appfeedback.illustration.AppFeedbackNonPremiumIllustration
import com.zensavo.cookeat.appliance.illustration.ApplianceSelectionNonPremiumIllustration
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationNonPremiumIllustration
import com.zensavo.cookeat.comments.illustration.CommentListIllustration
import com.zensavo.cookeat.comments.illustration.CommentListNonPremiumIllustration
import com.zensavo.cookeat.dislikedfood.illustration.DislikedFoodIllustration
import com.zensavo.cookeat.dislikedfood.illustration.DislikedFoodNonPremiumIllustration
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.inspiration.illustration.InspirationNonPremiumIllustration
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseNonPremiumIllustration
import com.zensavo.cookeat.onboarding.v2.illustration.OnBoardingV2NonPremiumIllustration
import com.zensavo.cookeat.pack.illustration.PackV2Illustration
import com.zensavo.cookeat.pack.illustration.PackV2NonPremiumIllustration
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixIllustration
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.ApplianceNonPremiumIllustration
import com.zensavo.cookeat.recipe.detail.illustration.RecipeDetailNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.foodcooking.FoodCookingNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.healthy.RecipesHealthyNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.loading.RecipesLoadingNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.myfridge.MyFridgeNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.nutritionalinformation.NutritionalInformationNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.personalizedadaptation.PersonalizedAdaptationNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.profilepartner.PartnerNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.search.SearchRecipesNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.tile.RecipeTileNonPremiumIllustration
import com.zensavo.cookeat.shoppinglist.ui.illustration.ShoppingListIllustration
import com.zensavo.cookeat.shoppinglist.ui.illustration.ShoppingListNonPremiumIllustration
import com.zensavo.cookeat.user.illustration.logincitement.LogIncitementNonPremiumIllustration
import com.zensavo.cookeat.widget.wheel.weighing.illustration.WeighingIllustration
import com.zensavo.cookeat.widget.wheel.weighing.illustration.WeighingNonPremiumIllustration
import com.zensavo.modappfeedback.ui.illustration.AppFeedbackIllustration
import com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration.ApplianceSelectionIllustration
import com.zensavo.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration
import com.zensavo.modrecipes.ui.healthy.illustration.RecipesHealthyIllustration
import com.zensavo.modrecipes.ui.loading.illustration.RecipesLoadingIllustration
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetNonPremiumIllustration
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
 * A single shared instance with no mutable state, so every read from any thread gives the same
 * answer. Each override uses get() instead of an initializer, so no backing field is stored. A
 * referenced illustration object is therefore initialized only when its property is first read,
 * not when this object is loaded; switching to "= X" would initialize all of them together with
 * this object.
 */
object ApplicationNonPremiumIllustration : ApplicationIllustration {

    /**
     * Declared with the concrete NonPremium type rather than a wider illustration type, as are
     * onAirIllustration and onBoardingV2Illustration. Code that reads
     * ApplicationNonPremiumIllustration directly sees that narrow type, while code going through
     * ApplicationIllustration sees whatever type the interface declares. Widening the type here
     * limits what those direct callers can use.
     */
    override val applianceIllustration: ApplianceNonPremiumIllustration
        get() = ApplianceNonPremiumIllustration

    override val onAirIllustration: OnAirNonPremiumIllustration
        get() = OnAirNonPremiumIllustration

    /**
     * From here on each property keeps the feature's shared illustration type and returns its
     * NonPremium object, so that object must implement the declared type for the override to
     * compile.
     */
    override val myUniverseIllustration: MyUniverseIllustration
        get() = MyUniverseNonPremiumIllustration

    override val onBoardingV2Illustration: OnBoardingV2NonPremiumIllustration
        get() = OnBoardingV2NonPremiumIllustration

    override val bottomNavigationIllustration: BottomNavigationIllustration
        get() = BottomNavigationNonPremiumIllustration

    override val perfectMixIllustration: PerfectMixIllustration
        get() = PerfectMixNonPremiumIllustration

    override val shoppingListIllustration: ShoppingListIllustration
        get() = ShoppingListNonPremiumIllustration

    override val recipesHealthyIllustration: RecipesHealthyIllustration
        get() = RecipesHealthyNonPremiumIllustration

    override val recipesLoadingIllustration: RecipesLoadingIllustration
        get() = RecipesLoadingNonPremiumIllustration

    override val searchRecipesIllustration: SearchRecipesIllustration
        get() = SearchRecipesNonPremiumIllustration

    /**
     * The contract type is imported from the modrecipes recipe sbs package, while the returned
     * object comes from the addons iotdashboard package; this line is the only link shown between
     * them.
     */
    override val iotDashboardIllustration: IotDashboardIllustration
        get() = IotDashboardNonPremiumIllustration

    override val recipeDetailIllustration: RecipeDetailIllustration
        get() = RecipeDetailNonPremiumIllustration

    override val profilePartnerIllustration: PartnerIllustration
        get() = PartnerNonPremiumIllustration

    override val commentListIllustration: CommentListIllustration
        get() = CommentListNonPremiumIllustration

    override val nutritionalInformationIllustration: NutritionalInformationIllustration
        get() = NutritionalInformationNonPremiumIllustration

    override val myFridgeIllustration: MyFridgeIllustration
        get() = MyFridgeNonPremiumIllustration

    override val logIncitementIllustration: LogIncitementIllustration
        get() = LogIncitementNonPremiumIllustration

    override val dislikedFoodIllustration: DislikedFoodIllustration
        get() = DislikedFoodNonPremiumIllustration

    /**
     * The contract comes from the modapplianceselection selectionv3 screens package, while the
     * returned object sits in cookeat.appliance. This is separate from applianceIllustration
     * above, which returns an object from the productdomain package.
     */
    override val applianceSelectionIllustration: ApplianceSelectionIllustration
        get() = ApplianceSelectionNonPremiumIllustration

    override val personalizedAdaptationIllustration: PersonalizedAdaptationIllustration
        get() = PersonalizedAdaptationNonPremiumIllustration

    override val recipeTileIllustration: RecipeTileIllustration
        get() = RecipeTileNonPremiumIllustration

    override val foodCookingIllustration: FoodCookingIllustration
        get() = FoodCookingNonPremiumIllustration

    override val weighingIllustration: WeighingIllustration
        get() = WeighingNonPremiumIllustration

    override val appFeedbackIllustration: AppFeedbackIllustration
        get() = AppFeedbackNonPremiumIllustration

    override val packV2Illustration: PackV2Illustration
        get() = PackV2NonPremiumIllustration

    /**
     * The property name says meal planning, but both the type and the value are named after the
     * action bottom sheet in the mealplanning.bottomsheet package. Search by the bottom-sheet name
     * when tracing where this illustration is used.
     */
    override val actionMealPlanningIllustration: ActionBottomSheetIllustration
        get() = ActionBottomSheetNonPremiumIllustration

    /**
     * A property added to ApplicationIllustration needs an override here and in
     * ApplicationPremiumIllustration, each returning its own variant, unless the interface gives
     * it a default. Otherwise that object no longer compiles.
     */
    override val inspirationIllustration: InspirationIllustration
        get() = InspirationNonPremiumIllustration
}
