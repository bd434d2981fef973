/*
 * Declares the illustration providers a brand must expose, as one read-only property per screen or
 * feature. Wmf implements it by forwarding each property to a shared premium source, and callers
 * read the property they need from the brand object. Non-null properties must always return a
 * provider. Nullable ones let an implementation return null, and readers must handle that.
 */
package com.zensavo.cookeat.brand.anim.illustration

import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.comments.illustration.CommentListIllustration
import com.zensavo.cookeat.dislikedfood.illustration.DislikedFoodIllustration
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.onboarding.v2.illustration.OnBoardingV2Illustration
import com.zensavo.cookeat.pack.illustration.PackV2Illustration
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixIllustration
import com.zensavo.cookeat.productdomain.illustration.ApplianceIllustration
import com.zensavo.cookeat.shoppinglist.ui.illustration.ShoppingListIllustration
import com.zensavo.cookeat.widget.wheel.weighing.illustration.WeighingIllustration
import com.zensavo.modappfeedback.ui.illustration.AppFeedbackIllustration
import com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration.ApplianceSelectionIllustration
import com.zensavo.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration
import com.zensavo.modrecipes.ui.healthy.illustration.RecipesHealthyIllustration
import com.zensavo.modrecipes.ui.loading.illustration.RecipesLoadingIllustration
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration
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
 * All members are abstract vals with no default getters, so every implementation has to supply
 * each one. Adding a property here breaks every implementer until it overrides that property.
 */
interface ApplicationIllustration {

    val bottomNavigationIllustration: BottomNavigationIllustration

    val logIncitementIllustration: LogIncitementIllustration

    val commentListIllustration: CommentListIllustration

    /**
     * The first nullable entry: a brand may return null here, so readers must check before use.
     */
    val applianceIllustration: ApplianceIllustration?

    val iotDashboardIllustration: IotDashboardIllustration

    val searchRecipesIllustration: SearchRecipesIllustration

    val recipesHealthyIllustration: RecipesHealthyIllustration

    val perfectMixIllustration: PerfectMixIllustration

    /**
     * This and applianceSelectionIllustration below are both nullable, so an implementation can
     * leave either one unset.
     */
    val appFeedbackIllustration: AppFeedbackIllustration?

    val applianceSelectionIllustration: ApplianceSelectionIllustration?

    val actionMealPlanningIllustration: ActionBottomSheetIllustration

    /**
     * This is nullable, but myUniverseIllustration below is not. Changing either one's nullability
     * changes what every implementer and reader must handle.
     */
    val weighingIllustration: WeighingIllustration?

    val myUniverseIllustration: MyUniverseIllustration

    val inspirationIllustration: InspirationIllustration?

    val packV2Illustration: PackV2Illustration?

    val recipeDetailIllustration: RecipeDetailIllustration?

    val profilePartnerIllustration: PartnerIllustration

    /**
     * Non-null, like recipeTileIllustration below. Wmf forwards both with no null check, so for
     * that code to compile, the source it forwards to must also declare them non-null.
     */
    val shoppingListIllustration: ShoppingListIllustration

    val recipeTileIllustration: RecipeTileIllustration

    val onBoardingV2Illustration: OnBoardingV2Illustration?

    val personalizedAdaptationIllustration: PersonalizedAdaptationIllustration?

    val myFridgeIllustration: MyFridgeIllustration?

    val foodCookingIllustration: FoodCookingIllustration?

    val dislikedFoodIllustration: DislikedFoodIllustration

    /**
     * The remaining members are nullable, through onAirIllustration. Being vals, they can still be
     * backed by getters that compute a value on each read, as Wmf's are.
     */
    val recipesLoadingIllustration: RecipesLoadingIllustration?

    val nutritionalInformationIllustration: NutritionalInformationIllustration?

    val onAirIllustration: OnAirIllustration?
}
