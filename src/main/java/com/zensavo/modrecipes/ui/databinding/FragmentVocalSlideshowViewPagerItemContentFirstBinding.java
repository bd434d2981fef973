/*
 * Binds a page-content layout: a RelativeLayout root with two AppCompatImageView children, one
 * plain and one suffixed as animated. inflate builds the view tree from the layout resource and
 * passes it to bind. bind finds both images by ID and builds the instance, or throws if either is
 * absent.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class FragmentVocalSlideshowViewPagerItemContentFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivVocalSlideshowViewPagerItem;

  @NonNull
  public final AppCompatImageView ivVocalSlideshowViewPagerItemAnimated;

  private FragmentVocalSlideshowViewPagerItemContentFirstBinding(
      @NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivVocalSlideshowViewPagerItem,
      @NonNull AppCompatImageView ivVocalSlideshowViewPagerItemAnimated) {
    this.rootView = rootView;
    this.ivVocalSlideshowViewPagerItem = ivVocalSlideshowViewPagerItem;
    this.ivVocalSlideshowViewPagerItemAnimated = ivVocalSlideshowViewPagerItemAnimated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocalSlideshowViewPagerItemContentFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocalSlideshowViewPagerItemContentFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is attached once, below, when asked,
    // and attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vocal_slideshow_view_pager_item_content_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocalSlideshowViewPagerItemContentFirstBinding bind(
      @NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves the first missing image's ID in
    // it. The plain image is checked before the animated one.
    missingId: {
      id = R.id.iv_vocal_slideshow_view_pager_item;
      AppCompatImageView ivVocalSlideshowViewPagerItem = ViewBindings.findChildViewById(rootView, id);
      if (ivVocalSlideshowViewPagerItem == null) {
        break missingId;
      }

      id = R.id.iv_vocal_slideshow_view_pager_item_animated;
      AppCompatImageView ivVocalSlideshowViewPagerItemAnimated = ViewBindings.findChildViewById(rootView, id);
      if (ivVocalSlideshowViewPagerItemAnimated == null) {
        break missingId;
      }

      // Both images were found. The cast requires the root to be a RelativeLayout.
      return new FragmentVocalSlideshowViewPagerItemContentFirstBinding((RelativeLayout) rootView,
          ivVocalSlideshowViewPagerItem, ivVocalSlideshowViewPagerItemAnimated);
    }
    // The exception message carries the resource name of the missing image rather than its numeric
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
