/*
 * Defines the WMF brand profile: a stateless set of fixed style, drawable, raw and attribute
 * resource ids plus a label, which callers read to style the app for this brand. Text and
 * illustration sets are not built here. Each ApplicationText and ApplicationIllustration property
 * forwards, on every read, to one of two shared premium sources held in private fields. The
 * Parcelable members write and read a single marker int, so the brand can pass through a Parcel
 * and be rebuilt as a fresh instance on the other side.
 */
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
import com.zensavo.cookeat.brand.anim.illustration.ApplicationPremiumIllustration
import com.zensavo.cookeat.brand.text.ApplicationPremiumText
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
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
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
 * Every property is either a constant set at construction or a getter with no backing field, so
 * any two Wmf instances expose the same values; that is what lets createFromParcel simply return a
 * new one.
 */
class Wmf : CookeatBrand, ApplicationText, ApplicationIllustration {

    /**
     * Fixed to true, which matches the premium text and illustration sources that the getters
     * below forward to.
     */
    override val isPremium: Boolean = true

    override val isFooterVisible: Boolean = false

    override val themeId: Int = R.style.GSWmfTheme

    override val themeIdForDialog: Int = R.style.GSDialogActivityWmfTheme

    override val imageResId: Int = R.drawable.ic_splashscreen_wmf

    override val iconResId: Int = R.drawable.ic_brand_wmf

    override val myUniverseHeaderResId: Int = R.drawable.img_my_universe_wmf

    override val myFridgeHeaderResId: Int = R.drawable.img_myfridge_header_wmf

    override val perfectMixHomeBandeauResId: Int = R.drawable.img_perfectmix_bandeau_wmf

    /**
     * The Compose-side theme is held as a reference to the shared WmfComposeTheme object rather
     * than as a resource id.
     */
    override val composeTheme: ComposeTheme = WmfComposeTheme

    override val dislikedFoodHeaderResId: Int = R.drawable.img_disliked_food_declaration_header_wmf

    override val shoppingListV2HeaderResId: Int = R.drawable.img_header_shoppinglist_wmf

    override val searchHomeV2HeaderResId: Int = R.drawable.img_header_search_home_v2_wmf

    /**
     * This has no backing field, so BrandType.WMF.getValue() is called on every read and the label
     * always follows what that entry returns.
     */
    override val label: String
        get() = BrandType.WMF.getValue()

    @RawRes
    override fun getLoadingAnimationResId(): Int {
        return R.raw.anim_migrate_wmf
    }

    /**
     * This returns a theme attribute id, not a colour. Callers must resolve it against the current
     * theme, for example with Theme.resolveAttribute, to get the actual background value.
     */
    @AttrRes
    override fun getSplashscreenBackground(): Int {
        return R.attr.gs_background_color_dark
    }

    /**
     * This is the source for the ApplicationText property. It is read only inside getters, which
     * run after construction, so declaring it below other members does not affect initialisation
     * order.
     */
    private val applicationPremiumText: ApplicationPremiumText = ApplicationPremiumText

    /**
     * Forwarded on each access, so Wmf keeps no copy and returns whatever the premium source
     * returns at that moment.
     */
    override val onBoardingV2Text: OnBoardingV2Text
        get() = applicationPremiumText.onBoardingV2Text

    /**
     * Every ApplicationIllustration getter below forwards to this source, reading the member of
     * the same name.
     */
    private val applicationPremiumIllustration: ApplicationPremiumIllustration = ApplicationPremiumIllustration

    override val bottomNavigationIllustration: BottomNavigationIllustration
        get() = applicationPremiumIllustration.bottomNavigationIllustration

    override val logIncitementIllustration: LogIncitementIllustration
        get() = applicationPremiumIllustration.logIncitementIllustration

    override val commentListIllustration: CommentListIllustration
        get() = applicationPremiumIllustration.commentListIllustration

    /**
     * Nullable in the interface. A null from the premium source passes straight through, so
     * callers must handle a missing illustration.
     */
    override val applianceIllustration: ApplianceIllustration?
        get() = applicationPremiumIllustration.applianceIllustration

    override val iotDashboardIllustration: IotDashboardIllustration
        get() = applicationPremiumIllustration.iotDashboardIllustration

    override val recipesHealthyIllustration: RecipesHealthyIllustration
        get() = applicationPremiumIllustration.recipesHealthyIllustration

    override val searchRecipesIllustration: SearchRecipesIllustration
        get() = applicationPremiumIllustration.searchRecipesIllustration

    override val perfectMixIllustration: PerfectMixIllustration
        get() = applicationPremiumIllustration.perfectMixIllustration

    override val appFeedbackIllustration: AppFeedbackIllustration?
        get() = applicationPremiumIllustration.appFeedbackIllustration

    override val applianceSelectionIllustration: ApplianceSelectionIllustration?
        get() = applicationPremiumIllustration.applianceSelectionIllustration

    override val actionMealPlanningIllustration: ActionBottomSheetIllustration
        get() = applicationPremiumIllustration.actionMealPlanningIllustration

    override val weighingIllustration: WeighingIllustration?
        get() = applicationPremiumIllustration.weighingIllustration

    override val myUniverseIllustration: MyUniverseIllustration
        get() = applicationPremiumIllustration.myUniverseIllustration

    override val inspirationIllustration: InspirationIllustration?
        get() = applicationPremiumIllustration.inspirationIllustration

    override val packV2Illustration: PackV2Illustration?
        get() = applicationPremiumIllustration.packV2Illustration

    override val recipeDetailIllustration: RecipeDetailIllustration?
        get() = applicationPremiumIllustration.recipeDetailIllustration

    override val profilePartnerIllustration: PartnerIllustration
        get() = applicationPremiumIllustration.profilePartnerIllustration

    override val shoppingListIllustration: ShoppingListIllustration
        get() = applicationPremiumIllustration.shoppingListIllustration

    override val recipeTileIllustration: RecipeTileIllustration
        get() = applicationPremiumIllustration.recipeTileIllustration

    override val onBoardingV2Illustration: OnBoardingV2Illustration?
        get() = applicationPremiumIllustration.onBoardingV2Illustration

    override val personalizedAdaptationIllustration: PersonalizedAdaptationIllustration?
        get() = applicationPremiumIllustration.personalizedAdaptationIllustration

    override val myFridgeIllustration: MyFridgeIllustration?
        get() = applicationPremiumIllustration.myFridgeIllustration

    override val foodCookingIllustration: FoodCookingIllustration?
        get() = applicationPremiumIllustration.foodCookingIllustration

    override val dislikedFoodIllustration: DislikedFoodIllustration
        get() = applicationPremiumIllustration.dislikedFoodIllustration

    override val recipesLoadingIllustration: RecipesLoadingIllustration?
        get() = applicationPremiumIllustration.recipesLoadingIllustration

    override val nutritionalInformationIllustration: NutritionalInformationIllustration?
        get() = applicationPremiumIllustration.nutritionalInformationIllustration

    override val onAirIllustration: OnAirIllustration?
        get() = applicationPremiumIllustration.onAirIllustration

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // The brand has no state; a single marker int is written
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel must consume exactly this one int. If the two sides wrote and read
        // different amounts, anything written after the brand in the same parcel would be read
        // from the wrong offset.
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Wmf> = object : Parcelable.Creator<Wmf> {
            override fun createFromParcel(parcel: Parcel): Wmf {
                // The marker is read only to advance the read position; its value is never
                // checked.
                parcel.readInt()
                // A fresh instance is equivalent to the one that was written, because Wmf holds no
                // per-instance state.
                return Wmf()
            }

            override fun newArray(size: Int): Array<Wmf?> {
                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // expects; a size of 0 gives an empty array.
                return arrayOfNulls(size)
            }
        }
    }
}
