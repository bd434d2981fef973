/*
 * Wraps the fragment_bottom_sheet_actions_meal_planning layout, whose root is itself the
 * RecyclerView exposed as actionList. bind casts rather than searches, so it fails only on a null
 * view or a root of another type.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modrecipes.ui.R;

/**
 * The data binding to access the views of the fragment_bottom_sheet_actions_meal_planning layout.
 */
public final class FragmentBottomSheetActionsMealPlanningBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; the layout has no separate child to look up.
   */
  @NonNull
  public final RecyclerView actionList;

  private FragmentBottomSheetActionsMealPlanningBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView actionList) {
    this.rootView = rootView;
    this.actionList = actionList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetActionsMealPlanningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetActionsMealPlanningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for it; attaching happens
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_actions_meal_planning, parent, false
        );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetActionsMealPlanningBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check stops a binding with null fields from
    // being returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    RecyclerView actionList = (RecyclerView) rootView;

    return new FragmentBottomSheetActionsMealPlanningBinding((RecyclerView) rootView, actionList);
  }
}
