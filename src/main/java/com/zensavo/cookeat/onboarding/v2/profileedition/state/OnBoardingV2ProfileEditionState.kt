package com.zensavo.cookeat.onboarding.v2.profileedition.state

import com.zensavo.cookeat.onboarding.v2.profileedition.view.OnBoardingV2ProfileEditionGuestCountTile
import io.reactivex.Observable

/**
 * What the profile edition page shows.
 *
 * @property isLoading the profile is being read or saved
 * @property scrollToExcludedFoodsTileObservable emits when the page should scroll to the disliked
 * foods, the next thing to fill in
 * @property guestCountTileConfiguration the guest count to show; the tile is hidden without one
 * @property shouldAnimateTiles true when the tiles appear for the first time, false when they
 * show at once; null before the profile is read
 * @property shouldDisplayExcludedFoodsTile the disliked foods are offered
 */
data class OnBoardingV2ProfileEditionState(
    val isLoading: Boolean = false,
    val scrollToExcludedFoodsTileObservable: Observable<Unit>? = null,
    val guestCountTileConfiguration: OnBoardingV2ProfileEditionGuestCountTile.Configuration? = null,
    val shouldAnimateTiles: Boolean? = null,
    val shouldDisplayExcludedFoodsTile: Boolean = false
)
