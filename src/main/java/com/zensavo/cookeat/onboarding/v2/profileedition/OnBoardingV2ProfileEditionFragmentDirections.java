/*
 * Builds the navigation directions the profile edition page follows to open the disliked foods'
 * information page; its only action takes no arguments.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.R;

public class OnBoardingV2ProfileEditionFragmentDirections {
  private OnBoardingV2ProfileEditionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileEditionFragmentToDislikedFoodInformationFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileEditionFragment_to_dislikedFoodInformationFragment);
  }
}
