package com.zensavo.cookeat.brand

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.AttrRes
import androidx.annotation.RawRes

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.brand.anim.illustration.ApplicationNonPremiumIllustration
import com.zensavo.cookeat.brand.text.ApplicationNonPremiumText
import com.zensavo.cookeat.brand.text.ApplicationText
import com.zensavo.cookeat.comments.illustration.CommentListIllustration
import com.zensavo.cookeat.dislikedfood.illustration.DislikedFoodIllustration
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.onboarding.v2.illustration.OnBoardingV2Illustration
import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2Text
import com.zensavo.cookeat.pack.illustration.PackV2Illustration
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixIllustration
import com.zensavo.cookeat.productdomain.illustration.ApplianceIllustration
import com.zensavo.cookeat.shoppinglist.ui.illustration.ShoppingListIllustration
import com.zensavo.cookeat.widget.wheel.weighing.illustration.WeighingIllustration
import com.zensavo.modappfeedback.ui.illustration.AppFeedbackIllustration
import com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration.ApplianceSelectionIllustration
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme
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
 * The app's default brand: fixed resource ids, plus text and illustrations taken from the shared
 * non-premium sets. It holds no state, so every instance behaves the same.
 */
class Cookeat : CookeatBrand, ApplicationText, ApplicationIllustration {

    /**
     * Kept false to match the non-premium text and illustration sets this class delegates to.
     */
    override val isPremium: Boolean = false

    override val isFooterVisible: Boolean = false

    override val themeId: Int = R.style.GSCookeatTheme

    override val themeIdForDialog: Int = R.style.GSDialogActivityCookeatTheme

    override val imageResId: Int = R.drawable.ic_splashscreen_cookeat

    override val iconResId: Int = R.drawable.ic_brand_cookeat

    override val myUniverseHeaderResId: Int = R.drawable.img_my_universe_cookeat

    override val myFridgeHeaderResId: Int = R.drawable.img_myfridge_header_cookeat

    override val perfectMixHomeBandeauResId: Int = R.drawable.img_perfectmix_bandeau_cookeat

    /**
     * This is one shared object reference, the same for every Cookeat instance.
     */
    override val composeTheme: ComposeTheme = CookeatComposeTheme

    override val dislikedFoodHeaderResId: Int = R.drawable.img_disliked_food_declaration_header_cookeat

    override val shoppingListV2HeaderResId: Int = R.drawable.img_header_shoppinglist_cookeat

    override val searchHomeV2HeaderResId: Int = R.drawable.img_header_search_home_v2_cookeat

    /**
     * Computed on each read, with no backing field.
     */
    override val label: String
        get() = BrandType.COOKEAT.getValue()

    /**
     * Returns a raw resource id, not a drawable or an attribute.
     */
    @RawRes
    override fun getLoadingAnimationResId(): Int {
        return R.raw.anim_migrate_cookeat
    }

    /**
     * Returns a theme attribute id, not a colour value. It has to be resolved against a theme
     * before it can be drawn.
     */
    @AttrRes
    override fun getSplashscreenBackground(): Int {
        return R.attr.gs_background_color_main
    }

    /**
     * Every Cookeat instance refers to this same object, so all text lookups share one source.
     */
    private val applicationNonPremiumText: ApplicationNonPremiumText = ApplicationNonPremiumText

    override val onBoardingV2Text: OnBoardingV2Text
        get() = applicationNonPremiumText.onBoardingV2Text

    /**
     * Each illustration getter below forwards on every read instead of caching. A nullable one
     * passes null straight through, so callers of that member must handle a missing illustration
     * set.
     */
    private val applicationNonPremiumIllustration: ApplicationNonPremiumIllustration = ApplicationNonPremiumIllustration

    override val bottomNavigationIllustration: BottomNavigationIllustration
        get() = applicationNonPremiumIllustration.bottomNavigationIllustration

    override val logIncitementIllustration: LogIncitementIllustration
        get() = applicationNonPremiumIllustration.logIncitementIllustration

    override val commentListIllustration: CommentListIllustration
        get() = applicationNonPremiumIllustration.commentListIllustration

    override val applianceIllustration: ApplianceIllustration?
        get() = applicationNonPremiumIllustration.applianceIllustration

    override val iotDashboardIllustration: IotDashboardIllustration
        get() = applicationNonPremiumIllustration.iotDashboardIllustration

    override val recipesHealthyIllustration: RecipesHealthyIllustration
        get() = applicationNonPremiumIllustration.recipesHealthyIllustration

    override val searchRecipesIllustration: SearchRecipesIllustration
        get() = applicationNonPremiumIllustration.searchRecipesIllustration

    override val perfectMixIllustration: PerfectMixIllustration
        get() = applicationNonPremiumIllustration.perfectMixIllustration

    override val appFeedbackIllustration: AppFeedbackIllustration?
        get() = applicationNonPremiumIllustration.appFeedbackIllustration

    override val applianceSelectionIllustration: ApplianceSelectionIllustration?
        get() = applicationNonPremiumIllustration.applianceSelectionIllustration

    override val actionMealPlanningIllustration: ActionBottomSheetIllustration
        get() = applicationNonPremiumIllustration.actionMealPlanningIllustration

    override val weighingIllustration: WeighingIllustration?
        get() = applicationNonPremiumIllustration.weighingIllustration

    override val myUniverseIllustration: MyUniverseIllustration
        get() = applicationNonPremiumIllustration.myUniverseIllustration

    override val inspirationIllustration: InspirationIllustration?
        get() = applicationNonPremiumIllustration.inspirationIllustration

    override val packV2Illustration: PackV2Illustration?
        get() = applicationNonPremiumIllustration.packV2Illustration

    override val recipeDetailIllustration: RecipeDetailIllustration?
        get() = applicationNonPremiumIllustration.recipeDetailIllustration

    override val profilePartnerIllustration: PartnerIllustration
        get() = applicationNonPremiumIllustration.profilePartnerIllustration

    override val shoppingListIllustration: ShoppingListIllustration
        get() = applicationNonPremiumIllustration.shoppingListIllustration

    override val recipeTileIllustration: RecipeTileIllustration
        get() = applicationNonPremiumIllustration.recipeTileIllustration

    override val onBoardingV2Illustration: OnBoardingV2Illustration?
        get() = applicationNonPremiumIllustration.onBoardingV2Illustration

    override val personalizedAdaptationIllustration: PersonalizedAdaptationIllustration?
        get() = applicationNonPremiumIllustration.personalizedAdaptationIllustration

    override val myFridgeIllustration: MyFridgeIllustration?
        get() = applicationNonPremiumIllustration.myFridgeIllustration

    override val foodCookingIllustration: FoodCookingIllustration?
        get() = applicationNonPremiumIllustration.foodCookingIllustration

    override val dislikedFoodIllustration: DislikedFoodIllustration
        get() = applicationNonPremiumIllustration.dislikedFoodIllustration

    override val recipesLoadingIllustration: RecipesLoadingIllustration?
        get() = applicationNonPremiumIllustration.recipesLoadingIllustration

    override val nutritionalInformationIllustration: NutritionalInformationIllustration?
        get() = applicationNonPremiumIllustration.nutritionalInformationIllustration

    override val onAirIllustration: OnAirIllustration?
        get() = applicationNonPremiumIllustration.onAirIllustration

    /**
     * Zero means no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // The brand has no state; a single marker int is written
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads exactly one int back. The write and read counts must match, or
        // every value after this brand in the same parcel is read from the wrong position.
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Cookeat> = object : Parcelable.Creator<Cookeat> {
            override fun createFromParcel(parcel: Parcel): Cookeat {
                // The value is discarded. This read only keeps the parcel position in step with
                // writeToParcel.
                parcel.readInt()
                // This always returns a new instance. Cookeat does not override equals and its
                // supertypes are interfaces, so the unparcelled brand is never == the one that was
                // written.
                return Cookeat()
            }

            override fun newArray(size: Int): Array<Cookeat?> {
                // The slots stay null until they are filled one by one.
                return arrayOfNulls(size)
            }
        }
    }
}
