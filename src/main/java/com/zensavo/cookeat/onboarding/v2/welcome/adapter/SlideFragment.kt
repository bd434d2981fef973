/*
 * Shows one slideshow page from the resource ids that newInstance stores in its arguments. The
 * title and text ids fill the two text views. The image id either sets the picture or, when it is
 * 0, hides the image view. Because onViewCreated reads only requireArguments(), a page the system
 * recreates draws the same slide again.
 */
package com.zensavo.cookeat.onboarding.v2.welcome.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.onboarding.v2.welcome.model.Slide

/**
 * A page of the welcome slideshow. Its texts and picture travel in its arguments, so that the
 * page is the same when the system creates it again.
 */
class SlideFragment : Fragment(R.layout.item_onboardingv2_slide) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws if the fragment was created without arguments, so pages must
        // be built through newInstance.
        val arguments = requireArguments()
        view.findViewById<TextView>(R.id.tvSlideTitle).setText(arguments.getInt(ARG_TITLE))
        view.findViewById<TextView>(R.id.tvSlideText).setText(arguments.getInt(ARG_TEXT))
        val image = arguments.getInt(ARG_IMAGE)
        view.findViewById<ImageView>(R.id.ivSlideImage).apply {
            // 0 means no picture. newInstance stores 0 for any slide that is not a SlideOneImage,
            // such as WELCOME, so the view is removed rather than left as blank space.
            if (image != 0) setImageResource(image) else visibility = View.GONE
        }
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_TEXT = "ARG_TEXT"
        private const val ARG_IMAGE = "ARG_IMAGE"

        fun newInstance(slide: Slide): SlideFragment = SlideFragment().apply {
            // The Bundle keeps only ints, so the Slide object itself is never stored. A recreated
            // page depends only on these three resource ids.
            arguments = bundleOf(
                ARG_TITLE to slide.titleResId,
                ARG_TEXT to slide.textResId,
                ARG_IMAGE to ((slide as? Slide.SlideOneImage)?.imageResId ?: 0)
            )
        }
    }
}
