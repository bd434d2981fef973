/*
 * Holds typed references to the views of the fragment_bottom_sheet_slideshow layout: a ViewPager2
 * and a CircleIndicator3 from the relex circleindicator library, under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind, which finds both children and returns a binding
 * only if both exist.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavo.modrecipes.ui.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * The data binding to access the views of the fragment_bottom_sheet_slideshow layout.
 */
public final class FragmentBottomSheetSlideshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this view; nothing here links it to vpRecipeSlideshow.
   */
  @NonNull
  public final CircleIndicator3 ciRecipeSlideshow;

  @NonNull
  public final ViewPager2 vpRecipeSlideshow;

  private FragmentBottomSheetSlideshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 ciRecipeSlideshow, @NonNull ViewPager2 vpRecipeSlideshow) {
    this.rootView = rootView;
    this.ciRecipeSlideshow = ciRecipeSlideshow;
    this.vpRecipeSlideshow = vpRecipeSlideshow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSlideshowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // The indicator is looked up before the pager, so if both are missing the message names
    // ci_recipe_slideshow.
    missingId: {
      id = R.id.ci_recipe_slideshow;
      CircleIndicator3 ciRecipeSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (ciRecipeSlideshow == null) {
        break missingId;
      }

      id = R.id.vp_recipe_slideshow;
      // findChildViewById searches the descendants of rootView, so the ViewPager2 must sit below
      // the root rather than be the root itself.
      ViewPager2 vpRecipeSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (vpRecipeSlideshow == null) {
        break missingId;
      }

      return new FragmentBottomSheetSlideshowBinding((ConstraintLayout) rootView, ciRecipeSlideshow,
          vpRecipeSlideshow);
    }
    // Reached only through a break; id then holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
