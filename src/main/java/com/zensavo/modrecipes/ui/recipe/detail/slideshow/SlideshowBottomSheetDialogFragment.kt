/*
 * Shows a step's slideshow in a bottom sheet. onCreateView reads the Slideshow that newInstance
 * put in the arguments and feeds its slides to a ViewPager2, one SlideFragment per page, with a
 * circle indicator bound to the pager. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.zensavo.modrecipes.ui.recipe.detail.slideshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavo.modrecipes.api.getrecipe.sharedmodel.Slideshow
import com.zensavo.modrecipes.ui.databinding.FragmentBottomSheetSlideshowBinding

/**
 * A step's slideshow (a tip or a correction) in a bottom sheet: one page per slide, with the
 * pages' indicator.
 */
class SlideshowBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var binding: FragmentBottomSheetSlideshowBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing parcel or a null slides list gives zero pages rather than an error.
        // requireArguments still throws when the fragment has no arguments.
        val slides = requireArguments().getParcelable<Slideshow>(BUNDLE_ARG_SLIDESHOW)?.slides.orEmpty()
        return FragmentBottomSheetSlideshowBinding.inflate(inflater, container, false).also { binding ->
            this.binding = binding
            // FragmentStateAdapter(this) makes the pages child fragments of this sheet. Each page
            // is built from the slide at its position.
            binding.vpRecipeSlideshow.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = slides.size
                override fun createFragment(position: Int): Fragment = SlideFragment.newInstance(slides[position])
            }
            binding.ciRecipeSlideshow.setViewPager(binding.vpRecipeSlideshow)
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view so the sheet does not keep views that are gone.
        binding = null
    }

    companion object {
        val TAG: String = SlideshowBottomSheetDialogFragment::class.java.simpleName
        private const val BUNDLE_ARG_SLIDESHOW = "SLIDESHOW"

        fun newInstance(slideshow: Slideshow): SlideshowBottomSheetDialogFragment =
            SlideshowBottomSheetDialogFragment().apply {
                // The slideshow travels as a Parcelable in the arguments, which newInstance sets.
                arguments = Bundle().apply { putParcelable(BUNDLE_ARG_SLIDESHOW, slideshow) }
            }
    }
}
