package com.zensavo.cookeat.onboarding.v2.profileedition.intent

/**
 * What the user does on the profile edition page.
 */
sealed class OnBoardingV2ProfileEditionUserIntent {
    object PageResumed : OnBoardingV2ProfileEditionUserIntent()
    object SkipClicked : OnBoardingV2ProfileEditionUserIntent()
    data class SelectedGuestCountChanged(val selectedGuestCount: Int) : OnBoardingV2ProfileEditionUserIntent()

    /**
     * The user validated the foods they dislike (ids of marketing foods), with the guest count
     * shown.
     */
    data class ExcludedFoodsValidationClicked(
        val selectedGuestCount: Int,
        val selectedExcludedFoods: List<String>
    ) : OnBoardingV2ProfileEditionUserIntent()
}
