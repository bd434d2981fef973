/*
 * Binds one slideshow slide to typed fields: a CardView containing a main image, a play overlay
 * image, a title and a description. inflate builds the tree from
 * R.layout.fragment_recipe_slideshow_slide and passes its root to bind. bind rejects the tree
 * unless all four children are present.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

/**
 * Because bind checks every child, all fields are non-null for any instance; this layout has no
 * optional view.
 */
public final class FragmentRecipeSlideshowSlideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivSlideImage;

  @NonNull
  public final AppCompatImageView ivSlidePlayOverlayImage;

  @NonNull
  public final AppCompatTextView tvSlideDescription;

  @NonNull
  public final AppCompatTextView tvSlideTitle;

  private FragmentRecipeSlideshowSlideBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivSlideImage, @NonNull AppCompatImageView ivSlidePlayOverlayImage,
      @NonNull AppCompatTextView tvSlideDescription, @NonNull AppCompatTextView tvSlideTitle) {
    this.rootView = rootView;
    this.ivSlideImage = ivSlideImage;
    this.ivSlidePlayOverlayImage = ivSlidePlayOverlayImage;
    this.tvSlideDescription = tvSlideDescription;
    this.tvSlideTitle = tvSlideTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeSlideshowSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeSlideshowSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recipe_slideshow_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeSlideshowSlideBinding bind(@NonNull View rootView) {
    int id;
    // Checks run image, overlay, description, title, and id is reassigned before each one. The
    // exception below therefore reports the first view missing in that order: a layout lacking
    // both title and description reports tv_slide_description.
    missingId: {
      id = R.id.iv_slide_image;
      AppCompatImageView ivSlideImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideImage == null) {
        break missingId;
      }

      id = R.id.iv_slide_play_overlay_image;
      AppCompatImageView ivSlidePlayOverlayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSlidePlayOverlayImage == null) {
        break missingId;
      }

      id = R.id.tv_slide_description;
      AppCompatTextView tvSlideDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideDescription == null) {
        break missingId;
      }

      id = R.id.tv_slide_title;
      AppCompatTextView tvSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideTitle == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the layout root is some other view type.
      return new FragmentRecipeSlideshowSlideBinding((CardView) rootView, ivSlideImage,
          ivSlidePlayOverlayImage, tvSlideDescription, tvSlideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
