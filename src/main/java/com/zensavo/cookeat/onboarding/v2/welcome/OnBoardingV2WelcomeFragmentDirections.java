/*
 * Builds the navigation directions the welcome page can follow. Each delegates to one of the
 * onboarding graph's global actions: appliance selection with the user's nickname, features,
 * profile edition, loading, and migrate loading.
 */
package com.zensavo.cookeat.onboarding.v2.welcome;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.NavGraphOnboardingV2Directions;

public class OnBoardingV2WelcomeFragmentDirections {
  private OnBoardingV2WelcomeFragmentDirections() {
  }

  /**
   * Annotated non-null: a nickname must be given, and it is passed on as the action's argument.
   */
  @NonNull
  public static NavGraphOnboardingV2Directions.ActionGlobalApplianceSelectionFragment actionGlobalApplianceSelectionFragment(
      @NonNull String userNickname) {
    return NavGraphOnboardingV2Directions.actionGlobalApplianceSelectionFragment(userNickname);
  }

  @NonNull
  public static NavDirections actionGlobalFeaturesFragment() {
    return NavGraphOnboardingV2Directions.actionGlobalFeaturesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProfileEditionFragment() {
    return NavGraphOnboardingV2Directions.actionGlobalProfileEditionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoadingFragment() {
    return NavGraphOnboardingV2Directions.actionGlobalLoadingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMigrateLoadingFragment() {
    return NavGraphOnboardingV2Directions.actionGlobalMigrateLoadingFragment();
  }
}
