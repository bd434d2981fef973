/*
 * Binds one ViewPager page layout: a RelativeLayout root holding a FrameLayout container and a
 * TextView. inflate builds the tree from the layout resource and hands it to bind. bind requires
 * both children to be found by ID before it constructs the instance, and otherwise throws with the
 * name of the first absent one.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class FragmentVocalSlideshowViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVocalSlideshowViewPagerItemContainer;

  @NonNull
  public final TextView tvVocalSlideshowViewPagerItem;

  private FragmentVocalSlideshowViewPagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVocalSlideshowViewPagerItemContainer,
      @NonNull TextView tvVocalSlideshowViewPagerItem) {
    this.rootView = rootView;
    this.flVocalSlideshowViewPagerItemContainer = flVocalSlideshowViewPagerItemContainer;
    this.tvVocalSlideshowViewPagerItem = tvVocalSlideshowViewPagerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocalSlideshowViewPagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocalSlideshowViewPagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the parent only influences layout parameters. Attaching happens once
    // below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vocal_slideshow_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocalSlideshowViewPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, id holds either the container's ID or the text view's ID when the block is
    // left early. The container is checked first, so it is the one reported if both are absent.
    missingId: {
      id = R.id.fl_vocal_slideshow_view_pager_item_container;
      FrameLayout flVocalSlideshowViewPagerItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVocalSlideshowViewPagerItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_vocal_slideshow_view_pager_item;
      TextView tvVocalSlideshowViewPagerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvVocalSlideshowViewPagerItem == null) {
        break missingId;
      }

      // Both children were found. A root that is not a RelativeLayout fails the cast.
      return new FragmentVocalSlideshowViewPagerItemBinding((RelativeLayout) rootView,
          flVocalSlideshowViewPagerItemContainer, tvVocalSlideshowViewPagerItem);
    }
    // The resource name replaces the bare integer in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
