/*
 * Binds the recipe detail screen layout to typed view references. inflate builds the tree from
 * R.layout.fragment_recipe_detail and hands its root to bind, which looks up each child by id and
 * passes the results to the private constructor. Four views are checked in a fixed order and must
 * be present. Every other lookup is stored as returned, possibly null. Fields are final, so a
 * binding describes one inflated tree, and a new tree needs a new bind call.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.recipe.detail.view.PersonalizedAdaptationCardView;
import com.zensavo.modrecipes.ui.recipe.detail.view.RateCommentsCardView;

public final class FragmentRecipeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @Nullable
  public final RateCommentsCardView btnRecipeDetailComments;

  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  @Nullable
  public final PersonalizedAdaptationCardView cvPersonalizedAdaptation;

  @Nullable
  public final FloatingActionButton fabStartRecipe;

  @NonNull
  public final AppCompatImageButton ibVocalIcon;

  @Nullable
  public final AppCompatImageView ivRecipeDetailCertifiedRecipe;

  @Nullable
  public final AppCompatImageView ivRecipeDetailImage;

  @NonNull
  public final LinearLayout llVocalIcon;

  @Nullable
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  public final AppCompatTextView tvRecipeDetailCertifiedRecipe;

  @Nullable
  public final AppCompatTextView tvRecipeDetailChip;

  @Nullable
  public final AppCompatTextView tvRecipeDetailFoodCookingTitle;

  @Nullable
  public final AppCompatTextView tvRecipeDetailNewLabel;

  @Nullable
  public final View vRecipeDetailHeaderOverlay;

  @Nullable
  public final View viewRecipeDetailCertifiedRecipe;

  private FragmentRecipeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @Nullable RateCommentsCardView btnRecipeDetailComments,
      @Nullable CollapsingToolbarLayout collapsingToolbar,
      @Nullable PersonalizedAdaptationCardView cvPersonalizedAdaptation,
      @Nullable FloatingActionButton fabStartRecipe, @NonNull AppCompatImageButton ibVocalIcon,
      @Nullable AppCompatImageView ivRecipeDetailCertifiedRecipe,
      @Nullable AppCompatImageView ivRecipeDetailImage, @NonNull LinearLayout llVocalIcon,
      @Nullable NestedScrollView nestedScrollView, @NonNull Toolbar toolbar,
      @Nullable AppCompatTextView tvRecipeDetailCertifiedRecipe,
      @Nullable AppCompatTextView tvRecipeDetailChip,
      @Nullable AppCompatTextView tvRecipeDetailFoodCookingTitle,
      @Nullable AppCompatTextView tvRecipeDetailNewLabel, @Nullable View vRecipeDetailHeaderOverlay,
      @Nullable View viewRecipeDetailCertifiedRecipe) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnRecipeDetailComments = btnRecipeDetailComments;
    this.collapsingToolbar = collapsingToolbar;
    this.cvPersonalizedAdaptation = cvPersonalizedAdaptation;
    this.fabStartRecipe = fabStartRecipe;
    this.ibVocalIcon = ibVocalIcon;
    this.ivRecipeDetailCertifiedRecipe = ivRecipeDetailCertifiedRecipe;
    this.ivRecipeDetailImage = ivRecipeDetailImage;
    this.llVocalIcon = llVocalIcon;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvRecipeDetailCertifiedRecipe = tvRecipeDetailCertifiedRecipe;
    this.tvRecipeDetailChip = tvRecipeDetailChip;
    this.tvRecipeDetailFoodCookingTitle = tvRecipeDetailFoodCookingTitle;
    this.tvRecipeDetailNewLabel = tvRecipeDetailNewLabel;
    this.vRecipeDetailHeaderOverlay = vRecipeDetailHeaderOverlay;
    this.viewRecipeDetailCertifiedRecipe = viewRecipeDetailCertifiedRecipe;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the tree is created without a parent and is not
   * attached to any container.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. The parent only shapes the
    // root's layout params, and attaching is done by hand below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recipe_detail, parent, false);
    // Dereferences parent, so a null parent combined with attachToParent true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeDetailBinding bind(@NonNull View rootView) {
    // Only the app bar, vocal icon button, vocal icon layout and toolbar are required;
    // the other views may be absent from some layout variants.
    int id;
    // The labeled block lets each required-view check jump straight to the throw below. id is set
    // just before each required lookup, so after a break it names the view that was missing.
    // Optional lookups never touch id, so the message can only name a required view.
    missingId: {
      // If several required views are missing, only the first in the order app bar, vocal button,
      // vocal layout, toolbar is reported, since the first break skips the remaining checks.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Optional: there is no null check, so a layout without this id still binds and the field
      // stays null.
      RateCommentsCardView btnRecipeDetailComments = ViewBindings.findChildViewById(rootView,
          R.id.btn_recipe_detail_comments);

      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView,
          R.id.collapsing_toolbar);

      PersonalizedAdaptationCardView cvPersonalizedAdaptation = ViewBindings.findChildViewById(rootView,
          R.id.cv_personalized_adaptation);

      FloatingActionButton fabStartRecipe = ViewBindings.findChildViewById(rootView,
          R.id.fab_start_recipe);

      id = R.id.ib_vocal_icon;
      AppCompatImageButton ibVocalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibVocalIcon == null) {
        break missingId;
      }

      AppCompatImageView ivRecipeDetailCertifiedRecipe = ViewBindings.findChildViewById(rootView,
          R.id.ivRecipeDetailCertifiedRecipe);

      AppCompatImageView ivRecipeDetailImage = ViewBindings.findChildViewById(rootView,
          R.id.iv_recipe_detail_image);

      id = R.id.ll_vocal_icon;
      LinearLayout llVocalIcon = ViewBindings.findChildViewById(rootView, id);
      if (llVocalIcon == null) {
        break missingId;
      }

      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView,
          R.id.nested_scrollView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      AppCompatTextView tvRecipeDetailCertifiedRecipe = ViewBindings.findChildViewById(rootView,
          R.id.tvRecipeDetailCertifiedRecipe);

      AppCompatTextView tvRecipeDetailChip = ViewBindings.findChildViewById(rootView,
          R.id.tv_recipe_detail_chip);

      AppCompatTextView tvRecipeDetailFoodCookingTitle = ViewBindings.findChildViewById(rootView,
          R.id.tv_recipe_detail_food_cooking_title);

      AppCompatTextView tvRecipeDetailNewLabel = ViewBindings.findChildViewById(rootView,
          R.id.tv_recipe_detail_new_label);

      View vRecipeDetailHeaderOverlay = ViewBindings.findChildViewById(rootView,
          R.id.v_recipe_detail_header_overlay);

      View viewRecipeDetailCertifiedRecipe = ViewBindings.findChildViewById(rootView,
          R.id.viewRecipeDetailCertifiedRecipe);

      // Casts the root to CoordinatorLayout. A root of another type throws ClassCastException here
      // even when every required child was found.
      return new FragmentRecipeDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          btnRecipeDetailComments, collapsingToolbar, cvPersonalizedAdaptation, fabStartRecipe,
          ibVocalIcon, ivRecipeDetailCertifiedRecipe, ivRecipeDetailImage, llVocalIcon,
          nestedScrollView, toolbar, tvRecipeDetailCertifiedRecipe, tvRecipeDetailChip,
          tvRecipeDetailFoodCookingTitle, tvRecipeDetailNewLabel, vRecipeDetailHeaderOverlay,
          viewRecipeDetailCertifiedRecipe);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing toolbar yields a message ending in id/toolbar instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
