/*
 * Renders one recipe slide: the slide travels in the fragment arguments into the view model and
 * comes back as UI state that fills the title, description and image. Two collectors bound to the
 * view lifecycle watch the state and navigation flows; success renders the slide and an error is
 * only logged. The play overlay appears only for video media, and a tap on it becomes a navigation
 * event that is forwarded to the navigation manager.
 */
package com.zensavo.modrecipes.ui.recipe.detail.slideshow

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.api.beans.get.RecipesMediaType
import com.zensavo.modrecipes.api.getrecipe.sharedmodel.Slide
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.core.NavigationState
import com.zensavo.modrecipes.ui.core.UiState
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class SlideFragment : Fragment(R.layout.fragment_recipe_slideshow_slide), SlideContract.View {

    private lateinit var tvSlideTitle: TextView
    private lateinit var tvSlideDescription: TextView
    private lateinit var ivSlideImage: ImageView
    private lateinit var ivPlayVideo: ImageView

    /**
     * Koin passes the parcelable slide from the arguments, or null when the arguments or the key
     * are missing; the view model turns null into an error state.
     */
    private val slideViewModel: SlideViewModel by viewModel { parametersOf(arguments?.getParcelable<Slide>(BUNDLE_ARG_SLIDE)) }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The views are bound before the collectors start, since showSlide writes to these
        // lateinit fields.
        tvSlideTitle = view.findViewById(R.id.tv_slide_title)
        tvSlideDescription = view.findViewById(R.id.tv_slide_description)
        ivSlideImage = view.findViewById(R.id.iv_slide_image)
        ivPlayVideo = view.findViewById(R.id.iv_slide_play_overlay_image)

        // Launching in the view lifecycle scope stops collection when the view is destroyed, so
        // state never reaches a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            slideViewModel.uiState.collect {
                when (it) {
                    is UiState.Loading -> Unit
                    is UiState.Success -> showSlide(it.data)
                    is UiState.Error -> Timber.e(it.exception)
                }.exhaustive
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            slideViewModel.navigationState.collect {
                when (it) {
                    is NavigationState.GoTo -> {
                        // With no attached activity, the navigation event is dropped.
                        activity?.let { activity ->
                            NavigationManager.getInstance().goTo(activity, it.tag, *it.parameters.toTypedArray())
                        }
                    }
                }?.exhaustive
            }
        }
    }

    override fun showSlide(slide: Slide) {
        tvSlideTitle.text = slide.name
        tvSlideDescription.text = slide.description
        val media = slide.media
        if (media != null) {
            if (media.type == RecipesMediaType.VIDEO) {
                showVideoPlayButton()
            }
            // Turn the thumbnail URL into a size template for the image loader
            media.thumbnail
                ?.replace("thumb", "{size}")?.let {
                    // String.replace swaps every occurrence, so a path containing thumb twice gets
                    // two placeholders; a null thumbnail loads nothing and leaves the image view
                    // as it was.
                    GSImageLoaderManager.getInstance().loadImage(ivSlideImage, it, Resolution.ResolutionType.HALF)
                }
        } else {
            ivSlideImage.visibility = android.view.View.GONE
        }
    }

    override fun showVideoPlayButton() {
        ivPlayVideo.visibility = android.view.View.VISIBLE
        ivPlayVideo.setOnClickListener {
            slideViewModel.onPlayVideoClick()
        }
    }

    companion object {
        val TAG = SlideFragment::class.java.simpleName
        private const val BUNDLE_ARG_SLIDE = "SLIDE"

        fun newInstance(slide: Slide): SlideFragment {
            return SlideFragment().apply {
                arguments = Bundle().apply {
                    // Storing the slide in the arguments lets it be read again when the fragment
                    // is recreated.
                    putParcelable(BUNDLE_ARG_SLIDE, slide)
                }
            }
        }
    }
}
