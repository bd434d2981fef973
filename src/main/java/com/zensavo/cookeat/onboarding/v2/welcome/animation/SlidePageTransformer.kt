package com.zensavo.cookeat.onboarding.v2.welcome.animation

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The page leaving fades out and the page coming fades in, its content sliding at half the
 * swipe's pace.
 */
class SlidePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val distance = abs(position).coerceAtMost(1f)
        page.alpha = 1f - distance
        page.translationX = -position * page.width / 2f
    }
}
