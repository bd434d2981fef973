package com.zensavo.cookeat.onboarding.v2.welcome.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zensavo.cookeat.R

/**
 * A page of the welcome slideshow: its title and text, and its name for analytics.
 */
sealed class Slide(
    val name: String,
    @StringRes val titleResId: Int,
    @StringRes val textResId: Int
) {

    /**
     * The first page: the welcome, beside the brand's logo above the slideshow.
     */
    object WELCOME : Slide("welcome", R.string.common_onboardingv2_welcome_slide_title, R.string.common_onboardingv2_welcome_slide_text)

    /**
     * A page with a picture above its text.
     */
    sealed class SlideOneImage(
        name: String,
        @DrawableRes val imageResId: Int,
        @StringRes titleResId: Int,
        @StringRes textResId: Int
    ) : Slide(name, titleResId, textResId) {

        object NEWS : SlideOneImage(
            "news", R.drawable.img_onboardingv2_slide_news,
            R.string.common_onboardingv2_news_slide_title, R.string.common_onboardingv2_news_slide_text
        )

        object EXPERIENCE : SlideOneImage(
            "experience", R.drawable.img_onboardingv2_slide_experience,
            R.string.common_onboardingv2_experience_slide_title, R.string.common_onboardingv2_experience_slide_text
        )

        object COOKING : SlideOneImage(
            "cooking", R.drawable.img_onboardingv2_slide_cooking,
            R.string.common_onboardingv2_cooking_slide_title, R.string.common_onboardingv2_cooking_slide_text
        )
    }
}
