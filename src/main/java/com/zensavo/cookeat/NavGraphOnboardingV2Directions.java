/*
 * Builds the directions for the actions of another navigation graph. Four factories return
 * ActionOnlyNavDirections with just an action id. One returns
 * ActionGlobalApplianceSelectionFragment, which keeps a userNickname string in a map and hands it
 * to the navigation library as a Bundle; its equality and hash use the nickname and the action id
 * together.
 */
package com.zensavo.cookeat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavGraphOnboardingV2Directions {
  /**
   * No instances; only the static factories are used.
   */
  private NavGraphOnboardingV2Directions() {
  }

  @NonNull
  public static ActionGlobalApplianceSelectionFragment actionGlobalApplianceSelectionFragment(
      @NonNull String userNickname) {
    return new ActionGlobalApplianceSelectionFragment(userNickname);
  }

  /**
   * The four factories from here on take no argument, so their bundles are empty.
   */
  @NonNull
  public static NavDirections actionGlobalFeaturesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_featuresFragment);
  }

  @NonNull
  public static NavDirections actionGlobalProfileEditionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_profileEditionFragment);
  }

  @NonNull
  public static NavDirections actionGlobalLoadingFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_loadingFragment);
  }

  @NonNull
  public static NavDirections actionGlobalMigrateLoadingFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_migrateLoadingFragment);
  }

  public static class ActionGlobalApplianceSelectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalApplianceSelectionFragment(@NonNull String userNickname) {
      if (userNickname == null) {
        throw new IllegalArgumentException("Argument \"userNickname\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userNickname", userNickname);
    }

    /**
     * Replaces the nickname and returns this, for chaining after the factory.
     */
    @NonNull
    public ActionGlobalApplianceSelectionFragment setUserNickname(@NonNull String userNickname) {
      if (userNickname == null) {
        throw new IllegalArgumentException("Argument \"userNickname\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userNickname", userNickname);
      return this;
    }

    /**
     * Builds a new Bundle on each call, with the nickname under userNickname; that key must match
     * the one the destination reads.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("userNickname")) {
        String userNickname = (String) arguments.get("userNickname");
        __result.putString("userNickname", userNickname);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_applianceSelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserNickname() {
      return (String) arguments.get("userNickname");
    }

    /**
     * Same class, key presence, nickname and action id must all match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalApplianceSelectionFragment that = (ActionGlobalApplianceSelectionFragment) object;
      if (arguments.containsKey("userNickname") != that.arguments.containsKey("userNickname")) {
        return false;
      }
      if (getUserNickname() != null ? !getUserNickname().equals(that.getUserNickname()) : that.getUserNickname() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For nickname "a" (hash 97): 31*(31+97)=3968, plus the action id; ints wrap on overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserNickname() != null ? getUserNickname().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Meant for logs: for "a" it shows the action id and then {userNickname=a}.
     */
    @Override
    public String toString() {
      return "ActionGlobalApplianceSelectionFragment(actionId=" + getActionId() + "){"
          + "userNickname=" + getUserNickname()
          + "}";
    }
  }
}
