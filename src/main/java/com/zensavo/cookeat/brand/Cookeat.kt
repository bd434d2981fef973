/*
 * Every CookeatBrand value here is a fixed resource id or constant. The text and illustration
 * members are delegated to the shared non-premium objects. Its Parcelable pair writes and reads
 * exactly one int, so CREATOR keeps the parcel's read position in step with writeToParcel.
 */
package com.zensavo.cookeat.brand

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.AttrRes
import androidx.annotation.RawRes

import com.zensavo.cookeat.R
import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.brand.anim.illustration.ApplicationNonPremiumIllustration
import com.zensavo.cookeat.brand.text.ApplicationNonPremiumText
import com.zensavo.cookeat.brand.text.ApplicationText
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * The app's default brand: fixed resource ids, with the texts and illustrations of the shared
 * non-premium sets. It holds no state, so every instance behaves the same.
 */
class Cookeat : CookeatBrand,
    ApplicationText by ApplicationNonPremiumText,
    ApplicationIllustration by ApplicationNonPremiumIllustration {

    /**
     * False, matching the non-premium text and illustration sets that the class delegates to.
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

    override val composeTheme: ComposeTheme = CookeatComposeTheme

    override val dislikedFoodHeaderResId: Int = R.drawable.img_disliked_food_declaration_header_cookeat

    override val shoppingListV2HeaderResId: Int = R.drawable.img_header_shoppinglist_cookeat

    override val searchHomeV2HeaderResId: Int = R.drawable.img_header_search_home_v2_cookeat

    /**
     * Read through BrandType on every access, so the label always equals the COOKEAT enum's
     * "cookeat" rather than a separate literal.
     */
    override val label: String
        get() = BrandType.COOKEAT.getValue()

    @RawRes
    override fun getLoadingAnimationResId(): Int = R.raw.anim_migrate_cookeat

    /**
     * This returns a theme attribute, not a color or drawable; callers must resolve it against the
     * current theme to get the actual background.
     */
    @AttrRes
    override fun getSplashscreenBackground(): Int = R.attr.gs_background_color_main

    /**
     * 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The brand has no state: a single marker int is written, read back by [CREATOR].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Cookeat> = object : Parcelable.Creator<Cookeat> {
            override fun createFromParcel(parcel: Parcel): Cookeat {
                // The marker int is read and discarded. Consuming it moves the parcel past what
                // writeToParcel wrote, so any value read after the brand from the same parcel
                // lines up.
                parcel.readInt()
                return Cookeat()
            }

            // Required by Parcelable.Creator for typed arrays; the slots start null.
            override fun newArray(size: Int): Array<Cookeat?> = arrayOfNulls(size)
        }
    }
}
