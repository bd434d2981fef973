/*
 * Gives the cooking preferences screen typed access to its views, so a fragment does not have to
 * look them up by id itself. Callers can use either inflate method, or pass an already inflated
 * root to bind. Every path ends in bind, which finds each required child by id and throws if any
 * is absent. A finished binding holds the root RelativeLayout and eleven children, each checked
 * non-null before the constructor runs. getRoot hands back the root so the caller can install it
 * as the fragment's view.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.view.CookingPreferencesScrollView;
import com.zensavo.modrecipes.ui.widget.cookingwheel.cooking.CookingWheelView;

/**
 * Instances come only from bind, because the constructor is private, so every field is set to a
 * view that was actually found.
 */
public final class FragmentCookingPreferencesBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout. bind casts whatever root it is given to
   * RelativeLayout, so a root of another type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablCookingPreferences;

  @NonNull
  public final AppCompatButton btAnchor;

  @NonNull
  public final CookingWheelView cookingWheelView;

  @NonNull
  public final CookingPreferencesScrollView mainScrollView;

  @NonNull
  public final RecyclerView rvCookingPreferencesList;

  @NonNull
  public final Toolbar tbCookingPreferences;

  @NonNull
  public final AppCompatTextView tvCookingExplanationList;

  @NonNull
  public final AppCompatTextView tvCookingNoPreferences;

  @NonNull
  public final AppCompatTextView tvRemoteExplanation;

  @NonNull
  public final AppCompatTextView tvWheelProgress;

  @NonNull
  public final View vCookingPreferencesBackground;

  /**
   * Stores the references exactly as given, with no checks of its own, since bind has already
   * rejected nulls.
   */
  private FragmentCookingPreferencesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablCookingPreferences, @NonNull AppCompatButton btAnchor,
      @NonNull CookingWheelView cookingWheelView,
      @NonNull CookingPreferencesScrollView mainScrollView,
      @NonNull RecyclerView rvCookingPreferencesList, @NonNull Toolbar tbCookingPreferences,
      @NonNull AppCompatTextView tvCookingExplanationList,
      @NonNull AppCompatTextView tvCookingNoPreferences,
      @NonNull AppCompatTextView tvRemoteExplanation,
      @NonNull AppCompatTextView tvWheelProgress,
      @NonNull View vCookingPreferencesBackground) {
    this.rootView = rootView;
    this.ablCookingPreferences = ablCookingPreferences;
    this.btAnchor = btAnchor;
    this.cookingWheelView = cookingWheelView;
    this.mainScrollView = mainScrollView;
    this.rvCookingPreferencesList = rvCookingPreferencesList;
    this.tbCookingPreferences = tbCookingPreferences;
    this.tvCookingExplanationList = tvCookingExplanationList;
    this.tvCookingNoPreferences = tvCookingNoPreferences;
    this.tvRemoteExplanation = tvRemoteExplanation;
    this.tvWheelProgress = tvWheelProgress;
    this.vCookingPreferencesBackground = vCookingPreferencesBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the layout's own top view, not
    // any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static FragmentCookingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot stays
    // false so the inflater returns the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_cooking_preferences, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order and stops at the first one missing, so a failure names only
   * that view even when several are absent.
   */
  @NonNull
  public static FragmentCookingPreferencesBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.abl_cooking_preferences;
      AppBarLayout ablCookingPreferences = ViewBindings.findChildViewById(rootView, id);
      if (ablCookingPreferences == null) {
        break missingId;
      }

      id = R.id.bt_anchor;
      AppCompatButton btAnchor = ViewBindings.findChildViewById(rootView, id);
      if (btAnchor == null) {
        break missingId;
      }

      id = R.id.cooking_wheel_view;
      CookingWheelView cookingWheelView = ViewBindings.findChildViewById(rootView, id);
      if (cookingWheelView == null) {
        break missingId;
      }

      id = R.id.main_scrollView;
      CookingPreferencesScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.rv_cooking_preferences_list;
      RecyclerView rvCookingPreferencesList = ViewBindings.findChildViewById(rootView, id);
      if (rvCookingPreferencesList == null) {
        break missingId;
      }

      id = R.id.tb_cooking_preferences;
      Toolbar tbCookingPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tbCookingPreferences == null) {
        break missingId;
      }

      id = R.id.tv_cooking_explanation_list;
      AppCompatTextView tvCookingExplanationList = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingExplanationList == null) {
        break missingId;
      }

      id = R.id.tv_cooking_no_preferences;
      AppCompatTextView tvCookingNoPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingNoPreferences == null) {
        break missingId;
      }

      id = R.id.tv_remote_explanation;
      AppCompatTextView tvRemoteExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteExplanation == null) {
        break missingId;
      }

      id = R.id.tv_wheel_progress;
      AppCompatTextView tvWheelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelProgress == null) {
        break missingId;
      }

      id = R.id.v_cooking_preferences_background;
      View vCookingPreferencesBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCookingPreferencesBackground == null) {
        break missingId;
      }

      // Control reaches this line only when all eleven lookups succeeded.
      return new FragmentCookingPreferencesBinding((RelativeLayout) rootView, ablCookingPreferences,
          btAnchor, cookingWheelView, mainScrollView, rvCookingPreferencesList,
          tbCookingPreferences, tvCookingExplanationList, tvCookingNoPreferences,
          tvRemoteExplanation, tvWheelProgress, vCookingPreferencesBackground);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, guarantees callers never get a binding with absent
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
