package com.zensavo.cookeat.onboarding.v2.profileedition.reducer

import com.zensavo.cookeat.onboarding.v2.profileedition.state.OnBoardingV2ProfileEditionState
import com.zensavo.cookeat.onboarding.v2.profileedition.view.OnBoardingV2ProfileEditionGuestCountTile
import io.reactivex.Observable

/**
 * Folds what the profile edition page learns into its state. A scroll asked for is asked once: the
 * next change drops it.
 */
class OnBoardingV2ProfileEditionReducer {

    fun reduce(state: OnBoardingV2ProfileEditionState, change: Change): OnBoardingV2ProfileEditionState = when (change) {
        Change.Loading -> state.copy(isLoading = true, scrollToExcludedFoodsTileObservable = null)
        is Change.ProfileLoaded -> state.copy(
            isLoading = false,
            scrollToExcludedFoodsTileObservable = null,
            guestCountTileConfiguration = OnBoardingV2ProfileEditionGuestCountTile.Configuration(change.guestCount),
            shouldAnimateTiles = true,
            shouldDisplayExcludedFoodsTile = change.shouldDisplayExcludedFoodsTile
        )
        Change.PageShownAgain -> state.copy(
            isLoading = false,
            scrollToExcludedFoodsTileObservable = null,
            shouldAnimateTiles = state.shouldAnimateTiles?.let { false }
        )
        is Change.GuestCountSelected -> state.copy(
            scrollToExcludedFoodsTileObservable = if (state.shouldDisplayExcludedFoodsTile) Observable.just(Unit) else null,
            guestCountTileConfiguration = OnBoardingV2ProfileEditionGuestCountTile.Configuration(change.guestCount),
            shouldAnimateTiles = state.shouldAnimateTiles?.let { false }
        )
    }

    sealed class Change {
        object Loading : Change()

        /**
         * The user's profile was read: its guest count (none yet: null).
         */
        data class ProfileLoaded(val guestCount: Int?, val shouldDisplayExcludedFoodsTile: Boolean) : Change()

        /**
         * The page shows again, such as back from the disliked foods' information.
         */
        object PageShownAgain : Change()

        data class GuestCountSelected(val guestCount: Int) : Change()
    }
}
