/*
 * Feeds a ViewPager2 one SlideFragment per slide, each built from the slide at the same index, and
 * lets callers read the slide at any position.
 */
package com.zensavo.cookeat.onboarding.v2.welcome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zensavo.cookeat.onboarding.v2.welcome.model.Slide

/**
 * One page per slide, in the order of [slides].
 */
class SlidePagerAdapter(
    fragmentActivity: FragmentActivity,
    private val slides: List<Slide>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Uses the same index as createFragment; a position outside 0 until getItemCount() throws
     * IndexOutOfBoundsException.
     */
    fun getSlide(position: Int): Slide = slides[position]

    override fun getItemCount(): Int = slides.size

    override fun createFragment(position: Int): Fragment = SlideFragment.newInstance(slides[position])
}
