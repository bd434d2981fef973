/*
 * Pages through the voice-command texts from the vocal_slideshow_pages array, one page each. The
 * binding lives only between onCreateView and onDestroyView. The indicator follows the pager, and
 * every page change relabels the button as next or activate. The last click saves two preferences
 * and finishes the host activity.
 */
package com.zensavo.modrecipes.ui.vocal.slideshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentVocalSlideshowBinding
import com.zensavo.modrecipes.ui.databinding.FragmentVocalSlideshowViewPagerItemBinding
import com.zensavo.modrecipes.ui.databinding.FragmentVocalSlideshowViewPagerItemContentFirstBinding
import com.zensavo.modrecipes.ui.vocal.slideshow.utils.RecipeVocalPrefHelper

/**
 * Pages through the presentation of voice commands; the button moves to the next page and, on the
 * last one, turns voice commands on, records the presentation as shown and closes the screen.
 */
class VocalSlideshowFragment : Fragment() {

    /**
     * Null outside the view's lifetime, so the fragment holds no views after onDestroyView.
     */
    private var binding: FragmentVocalSlideshowBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVocalSlideshowBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val pages = resources.getStringArray(R.array.vocal_slideshow_pages)
        binding.vpVocalSlideshow.adapter = PagesAdapter(pages)
        binding.cpiVocalSlideshow.setViewPager(binding.vpVocalSlideshow)
        // Page changes, swipes included, relabel the button through this listener.
        binding.cpiVocalSlideshow.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showButton(position, pages.size)
        })
        // No page-change event fires for the first page, so it is labelled here.
        showButton(0, pages.size)
        binding.btVocalSlideshow.setOnClickListener {
            val position = binding.vpVocalSlideshow.currentItem
            // Example with 3 pages: at positions 0 and 1 the button advances; at 2 it activates.
            // With an empty array, 0 < -1 is false, so the first click activates.
            if (position < pages.size - 1) {
                binding.vpVocalSlideshow.currentItem = position + 1
            } else {
                // Both preferences are saved before the activity finishes.
                RecipeVocalPrefHelper.setSlideshowAlreadyDisplayed(true)
                RecipeVocalPrefHelper.setVocalActivated(true)
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showButton(position: Int, count: Int) {
        // binding?. makes a page change arriving after onDestroyView do nothing.
        binding?.btVocalSlideshow?.setText(
            if (position < count - 1) R.string.vocal_slideshow_next else R.string.vocal_slideshow_activate
        )
    }

    /** One page per text; the first page also shows the illustration of a voice command. */
    private class PagesAdapter(private val pages: Array<String>) : PagerAdapter() {

        override fun getCount() = pages.size

        /**
         * instantiateItem returns the page's root view as its key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(container.context)
            // Inflated with attachToParent true, so the page is already in the container, and its
            // root is returned as the key.
            val page = FragmentVocalSlideshowViewPagerItemBinding.inflate(inflater, container, true)
            page.tvVocalSlideshowViewPagerItem.text = pages[position]
            // Only the first page gets the extra illustration content.
            if (position == 0) {
                FragmentVocalSlideshowViewPagerItemContentFirstBinding.inflate(
                    inflater, page.flVocalSlideshowViewPagerItemContainer, true
                )
            }
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // Removes the same root view that instantiateItem returned as the key.
            container.removeView(item as View)
        }
    }
}
