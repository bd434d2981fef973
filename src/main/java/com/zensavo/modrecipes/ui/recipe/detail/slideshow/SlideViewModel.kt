/*
 * Holds one slide, exposes it as UI state and turns play-video taps into navigation events for the
 * view. The state starts as Loading and is replaced once, in init, with Success or with an error
 * for a null slide.
 */
package com.zensavo.modrecipes.ui.recipe.detail.slideshow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modrecipes.api.getrecipe.sharedmodel.Slide
import com.zensavo.modrecipes.ui.core.NavigationState
import com.zensavo.modrecipes.ui.core.UiState
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SlideViewModel(private val slide: Slide?) : ViewModel(), SlideContract.ViewModel {

    private val _uiState: MutableStateFlow<UiState<Slide>> = MutableStateFlow(UiState.Loading())
    /**
     * With no replay or buffer, an event emitted while nothing collects is lost rather than
     * delivered later.
     */
    private val _navigationState: MutableSharedFlow<NavigationState> = MutableSharedFlow()
    override val uiState: StateFlow<UiState<Slide>> = _uiState
    override val navigationState: SharedFlow<NavigationState> = _navigationState.asSharedFlow()

    init {
        viewModelScope.launch {
            // Because StateFlow keeps only the latest value, a collector that subscribes later
            // gets Success or Error directly.
            if (slide != null) _uiState.value = UiState.Success(slide)
            else _uiState.value = UiState.Error(IllegalArgumentException("The Slide must not be null."))
        }
    }

    override fun onPlayVideoClick() {
        // Without a slide or media the tap does nothing; otherwise the media's original URI goes
        // to the video player path under EXTRA_MEDIA_URI.
        slide?.media?.let {
            viewModelScope.launch {
                NavigationState.GoTo(
                    RecipeNavigationDictionary.VideoPlayerPath.TAG,
                    listOf(
                        NavigationParameter(
                            "EXTRA_MEDIA_URI",
                            it.original
                        )
                    )
                ).apply {
                    _navigationState.emit(this)
                }
            }
        }
    }
}
