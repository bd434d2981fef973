/*
 * Pairs a slide view, which renders one slide and a video button, with a view model that exposes
 * slide state, navigation events and a play-video action.
 */
package com.zensavo.modrecipes.ui.recipe.detail.slideshow

import com.zensavo.modrecipes.api.getrecipe.sharedmodel.Slide
import com.zensavo.modrecipes.ui.core.NavigationState
import com.zensavo.modrecipes.ui.core.UiState
import kotlinx.coroutines.flow.Flow

interface SlideContract {

    interface View {
        fun showSlide(slide: Slide)
        fun showVideoPlayButton()
    }

    interface ViewModel {
        val uiState: Flow<UiState<Slide>>
        val navigationState: Flow<NavigationState>
        fun onPlayVideoClick()
    }
}
