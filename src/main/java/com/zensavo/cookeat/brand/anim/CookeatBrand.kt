package com.zensavo.cookeat.brand.anim

import android.os.Parcelable

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StyleRes

import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.brand.text.ApplicationText
import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * What the app needs from the brand it runs under: themes, brand artwork and headers, the compose
 * theme, plus the texts and per-screen illustration sets it inherits. Parcelable, so a screen can
 * hand the brand on in an Intent or a Bundle.
 */
interface CookeatBrand : Parcelable, ApplicationText, ApplicationIllustration {

    /**
     * True when the brand uses the premium text and illustration sets.
     */
    val isPremium: Boolean

    val isFooterVisible: Boolean

    /**
     * Activity theme of the brand.
     */
    @get:StyleRes
    val themeId: Int

    /**
     * Theme of the activities shown as dialogs.
     */
    @get:StyleRes
    val themeIdForDialog: Int

    /**
     * The brand's splash image.
     */
    @get:DrawableRes
    val imageResId: Int

    /**
     * The brand's logo icon.
     */
    @get:DrawableRes
    val iconResId: Int

    @get:DrawableRes
    val myUniverseHeaderResId: Int

    @get:DrawableRes
    val myFridgeHeaderResId: Int

    @get:DrawableRes
    val perfectMixHomeBandeauResId: Int

    @get:DrawableRes
    val dislikedFoodHeaderResId: Int

    @get:DrawableRes
    val shoppingListV2HeaderResId: Int

    @get:DrawableRes
    val searchHomeV2HeaderResId: Int

    val composeTheme: ComposeTheme

    /**
     * The brand's name, as BrandType gives it.
     */
    val label: String

    /**
     * The logo the splash screen shows: by default the brand's splash image.
     */
    @get:DrawableRes
    val splashScreenBrandResId: Int
        get() = imageResId

    /**
     * A raw resource id (Lottie animation) shown while data loads.
     */
    @RawRes
    fun getLoadingAnimationResId(): Int

    /**
     * A theme attribute id, to resolve against a theme, for the splash screen's background.
     */
    @AttrRes
    fun getSplashscreenBackground(): Int
}
